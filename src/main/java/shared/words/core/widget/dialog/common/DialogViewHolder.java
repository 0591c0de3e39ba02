/*
 * Wraps a dialog's view in the base DialogViewHolder under this package's name, for CommonDialog's
 * listener.
 */
package shared.words.core.widget.dialog.common;

import android.view.View;

/** The same holder as {@link app.words.core.widget.dialog.base.DialogViewHolder}, under this name. */
public class DialogViewHolder extends app.words.core.widget.dialog.base.DialogViewHolder {

    public DialogViewHolder(View view) {
        super(view);
    }
}
