/*
 * Copies each animated value onto the reading screen's bar. The Integer cast relies on the
 * animator producing ints, as an ofInt animator does.
 */
package core.words.app.callback;

import android.animation.ValueAnimator;

import com.lorvato.rootwords.activity.ReadWordsActivity;

/**
 * Moves ReadWordsActivity's bar with its progress animator.
 */
public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ReadWordsActivity activity;

    public ProgressUpdateListener(ReadWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        activity.seekBar.setProgress((Integer) animation.getAnimatedValue());
    }
}
