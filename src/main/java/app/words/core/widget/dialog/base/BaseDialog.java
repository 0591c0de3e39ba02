/*
 * A DialogFragment base that a subclass configures through layoutId, offset, atBottom and
 * cancelableOutside before showing it. onCreateView inflates layoutId and passes the view to
 * bindView. onStart then styles the window from the same fields. Because the fields are read only
 * in those two callbacks, they must be set before show() is called.
 */
package app.words.core.widget.dialog.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog showing the layout {@link #layoutId}, bound by the subclass in {@link #bindView(View)}.
 * With {@link #atBottom} it sits at the bottom of the screen, {@link #offset} pixels up.
 */
public abstract class BaseDialog extends DialogFragment {
    public int layoutId;
    public int offset;
    public boolean atBottom;
    public boolean cancelableOutside = true;

    /** Binds the freshly inflated layout. */
    public abstract void bindView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is not shown as a dialog. The title feature has to
        // be requested before the dialog's content is set, which is why this happens here rather
        // than in onStart.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // attachToRoot is false because DialogFragment adds the returned view to the dialog
        // itself.
        View view = inflater.inflate(layoutId, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog or window there is nothing to style, so the defaults are left in place.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(cancelableOutside);
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (atBottom) {
            lp.gravity = Gravity.BOTTOM;
            // With BOTTOM gravity, y counts upward from the bottom edge, so an offset of 40 puts
            // the dialog 40 px above the screen's bottom. When atBottom is false, offset is never
            // applied.
            lp.y = offset;
        }
        window.setAttributes(lp);
    }

    /** Shows the dialog, tagged with its class name. */
    public void show(FragmentManager manager) {
        // Tagging with the simple class name lets the manager find the shown instance by that
        // name.
        show(manager, getClass().getSimpleName());
    }

    /**
     * Closes the dialog; {@code allowStateLoss} closes it even after the screen's state is saved.
     * The second flag is DialogFragment's own (closing from its dismiss callback): the callers
     * pass false.
     */
    public void close(boolean allowStateLoss, boolean fromOnDismiss) {
        // dismissAllowingStateLoss does not throw after the host's state is saved, whereas
        // dismiss() throws an IllegalStateException at that point.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
