/*
 * A hook for binding a dialog. convert only forwards its holder and dialog to convertView, which
 * does nothing by default, so a subclass can override either method and receive the call.
 */
package com.lorvato.rootwords.widget.dialog.currency;

import app.words.core.widget.dialog.base.BaseDialog;
import app.words.core.widget.dialog.base.DialogViewHolder;

/**
 * Binds a dialog's views. One hook under two names: a dialog calls {@link #convert}, which hands
 * on to {@link #convertView}; a listener overrides whichever of the two it names.
 */
public abstract class BaseViewConvertListener {

    public void convert(shared.words.core.widget.dialog.common.DialogViewHolder holder,
                        shared.words.core.widget.dialog.common.BaseDialog dialog) {
        convertView(holder, dialog);
    }

    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
    }
}
