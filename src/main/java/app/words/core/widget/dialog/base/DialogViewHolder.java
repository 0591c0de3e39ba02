/*
 * Wraps a dialog's inflated view so click handlers can be attached by view id.
 */
package app.words.core.widget.dialog.base;

import android.view.View;

/** The inflated view of a {@link BaseDialog}, as its convert listener binds it. */
public class DialogViewHolder {
    public final View view;

    public DialogViewHolder(View view) {
        this.view = view;
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        // findViewById returns null for an id not in this layout, so such an id throws here.
        view.findViewById(viewId).setOnClickListener(listener);
    }
}
