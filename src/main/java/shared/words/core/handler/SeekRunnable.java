/*
 * Steps a ProgressBar toward its max by sleeping between steps and posting each value to the UI
 * thread. run fills the upload screen's bar this way and then asks the activity to load its ad.
 * LoadWordsTask reuses fill for its own bar.
 */
package shared.words.core.handler;

import android.app.Activity;
import android.widget.ProgressBar;

import com.lorvato.rootwords.activity.DataUploadActivity;

/**
 * DataUploadActivity's worker: moves the bar to its end, then asks for the banner ad. An interrupt
 * (the screen is left) stops it.
 */
public class SeekRunnable implements Runnable {
    /** Bar units per step, and the pause between steps in ms. */
    public static final int STEP = 40;
    public static final int PAUSE = 20;

    public final DataUploadActivity activity;

    public SeekRunnable(DataUploadActivity activity) {
        this.activity = activity;
    }

    /** Moves the bar to its end step by step on the activity's UI thread; false if interrupted. */
    public static boolean fill(Activity activity, ProgressBar bar) {
        int max = bar.getMax();
        try {
            // With a max of 100, the bar is set to 40, then 80, and stops because 120 exceeds the
            // max. A max below 40 posts nothing at all.
            for (int progress = STEP; progress <= max; progress += STEP) {
                Thread.sleep(PAUSE);
                final int p = progress;
                activity.runOnUiThread(() -> bar.setProgress(p));
            }
        } catch (InterruptedException e) {
            // sleep throws when the thread is interrupted, and false tells callers to skip their
            // follow-up step.
            return false;
        }
        return true;
    }

    @Override
    public void run() {
        if (fill(activity, activity.seekBar)) {
            activity.runOnUiThread(() -> DataUploadActivity.loadAd(activity));
        }
    }
}
