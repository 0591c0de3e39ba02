/*
 * A wait dialog that is built one of two ways: in code, as a padded row holding a spinner and a
 * message text, or from a layout whose first TextView, found by a depth-first search, becomes
 * messageView. The public message is copied into messageView each time show runs, so message has
 * to be set before show to change the text.
 */
package com.lorvato.rootwords.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A wait dialog: a spinner and a message. With a layout, the layout's first TextView shows
 * {@link #message}.
 */
public class LoadingDialog extends Dialog {
    /** Shown when the dialog is shown (kept as it is when null). */
    public String message;
    public TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp converted to pixels; at density 2.0 this is 32 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setPadding(pad, 0, 0, 0);
        content.addView(messageView);
        setContentView(content);
    }

    public LoadingDialog(Context context, int style, int layout) {
        super(context, style);
        setContentView(layout);
        // Null when the layout has no TextView; show then leaves the text as it is.
        messageView = findTextView(getWindow().getDecorView());
    }

    /** The first TextView in {@code view}'s tree. */
    public static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched in order and depth first, so the earliest TextView in the tree
            // wins.
            for (int n = 0; n < group.getChildCount(); n++) {
                TextView found = findTextView(group.getChildAt(n));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void show() {
        if (message != null && messageView != null) {
            messageView.setText(message);
        }
        super.show();
    }
}
