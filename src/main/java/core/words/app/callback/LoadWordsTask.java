/*
 * A background runnable. It first queries the studied WordTable rows, then steps the activity's
 * bar to its end with SeekRunnable.fill, and finally posts the words back as the activity's result
 * on the UI thread.
 */
package core.words.app.callback;

import android.app.Activity;
import android.content.Intent;

import com.lorvato.rootwords.activity.OverWordsActivity;
import com.lorvato.rootwords.sqlite_library.bean.WordTable;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import shared.words.core.handler.SeekRunnable;

/**
 * OverWordsActivity's loader: reads the studied words while the bar moves to its end, hands them
 * back as the screen's result (extra "words") and closes the screen. An interrupt (the screen is
 * left) stops it.
 */
public class LoadWordsTask implements Runnable {
    public final OverWordsActivity activity;
    public final Intent intent;

    public LoadWordsTask(OverWordsActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        List<WordTable> words = LitePal.where("isstudy = 1").find(WordTable.class);
        // If fill returns false, the thread was interrupted partway, and no result is set.
        if (!SeekRunnable.fill(activity, activity.seekBar)) {
            return;
        }
        activity.runOnUiThread(() -> {
            // The screen may have started finishing while this lambda was waiting in the queue; in
            // that case the result and finish are skipped.
            if (activity.isFinishing()) {
                return;
            }
            intent.putParcelableArrayListExtra("words", new ArrayList<>(words));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        });
    }
}
