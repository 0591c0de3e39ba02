/*
 * Gesture listener that returns true from onDoubleTap, so a GestureDetector using it reports every
 * double tap as handled; other gestures keep the default behaviour.
 */
package app.input.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.lorvato.rootwords.common.widget.LineInputView;

/**
 * Consumes double taps on a {@link LineInputView}.
 */
public class InputDoubleTapGuard extends GestureDetector.SimpleOnGestureListener {


    public final LineInputView inputView;


    public InputDoubleTapGuard(LineInputView view) {
        this.inputView = view;
    }


    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return true;
    }

}
