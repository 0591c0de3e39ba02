/*
 * Finishes the reading screen when its animator ends. ValueAnimator also calls onAnimationEnd
 * after a cancel, so cancelling the animator closes the screen as well.
 */
package core.words.app.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lorvato.rootwords.activity.ReadWordsActivity;

/**
 * Closes ReadWordsActivity when its progress animator ends (or is cancelled).
 */
public class ProgressEndListener extends AnimatorListenerAdapter {
    public final ReadWordsActivity activity;

    public ProgressEndListener(ReadWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.finish();
    }
}
