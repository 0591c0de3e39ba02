package shared.words.core.handler;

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

    @Override
    public void run() {
        int max = activity.seekBar.getMax();
        try {
            for (int progress = STEP; progress <= max; progress += STEP) {
                Thread.sleep(PAUSE);
                final int p = progress;
                activity.runOnUiThread(() -> activity.seekBar.setProgress(p));
            }
        } catch (InterruptedException e) {
            return;
        }
        activity.runOnUiThread(() -> DataUploadActivity.loadAd(activity));
    }
}
