package core.words.app.callback;

import android.app.Activity;
import android.content.Intent;

import com.lorvato.rootwords.activity.OverWordsActivity;
import com.lorvato.rootwords.sqlite_library.bean.WordTable;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * OverWordsActivity's loader: reads the studied words while the bar moves to its end, hands them
 * back as the screen's result (extra "words") and closes the screen. An interrupt (the screen is
 * left) stops it.
 */
public class LoadWordsTask implements Runnable {
    /** Bar units per step, and the pause between steps in ms. */
    public static final int STEP = 40;
    public static final int PAUSE = 20;

    public final OverWordsActivity activity;
    public final Intent intent;

    public LoadWordsTask(OverWordsActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        List<WordTable> words = LitePal.where("isstudy = 1").find(WordTable.class);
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
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            intent.putParcelableArrayListExtra("words", new ArrayList<>(words));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        });
    }
}
