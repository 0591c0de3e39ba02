/*
 * A single-line EditText that first offers each touch to a GestureDetector driven by
 * InputDoubleTapGuard, and passes the touch to the normal EditText handling only when the detector
 * does not consume it.
 */
package com.lorvato.rootwords.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.EditText;

import app.input.gesture.InputDoubleTapGuard;

/**
 * A one-line input; double taps are consumed by {@link InputDoubleTapGuard}.
 */
public class LineInputView extends EditText {
    public final GestureDetector gestureDetector;

    public LineInputView(Context context) {
        this(context, null);
    }

    public LineInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        // Created after super so that the guard receives the fully constructed view.
        gestureDetector = new GestureDetector(context, new InputDoubleTapGuard(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A true result ends handling here, so the EditText never sees that event.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
