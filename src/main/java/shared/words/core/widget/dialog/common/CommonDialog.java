/*
 * A BaseDialog that hands the binding of its view to an outside listener, which fills the layout
 * through a DialogViewHolder wrapping that view.
 */
package shared.words.core.widget.dialog.common;

import android.view.View;

import com.lorvato.rootwords.widget.dialog.currency.BaseViewConvertListener;

/** A dialog whose layout is bound by a {@link BaseViewConvertListener}. */
public class CommonDialog extends BaseDialog {
    public BaseViewConvertListener convertListener;

    @Override
    public void bindView(View view) {
        // With no listener set, the view stays as it was inflated.
        if (convertListener != null) {
            convertListener.convert(new DialogViewHolder(view), this);
        }
    }
}
