/*
 * Wires the close and buy buttons of a dialog view handed in through convertView. The activity
 * field must be assigned before the buy button is tapped, because that click starts PayActivity
 * from it and then closes the dialog.
 */
package com.lorvato.rootwords.activity;

import android.content.Intent;
import android.view.View;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.widget.dialog.currency.BaseViewConvertListener;

import app.words.core.widget.dialog.base.BaseDialog;
import app.words.core.widget.dialog.base.DialogViewHolder;

/**
 * Binds the VIP dialog's two buttons. Both end with dialog.close(false,false); only the buy button
 * opens PayActivity first.
 */
public class BuyVipConvertListener extends BaseViewConvertListener {
    
    /**
     * This is the host used both as the Context of the PayActivity intent and to start it. Nothing
     * in this class sets it, so whoever creates the listener must assign it.
     */
    public MainActivity activity;
    
    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {

        holder.setOnClickListener(R.id.guanbi, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.close(false,false);

            }
        });
        holder.setOnClickListener(R.id.lijigoumai, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, PayActivity.class));
                dialog.close(false,false);

            }
        });
    }
}
