/*
 * Wires the confirm and cancel buttons of a restart prompt dialog handed in through convertView.
 * The activity field must be assigned before confirm is tapped: its startActivity launches the new
 * MainActivity, while its inherited context field supplies the Intent's Context.
 */
package com.lorvato.rootwords.activity;

import android.content.Intent;
import android.view.View;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.widget.dialog.currency.BaseViewConvertListener;

import app.words.core.widget.dialog.base.BaseDialog;
import app.words.core.widget.dialog.base.DialogViewHolder;

/**
 * The confirm button starts a new MainActivity from activity.context; both buttons end with
 * dialog.close(false,false).
 */
public class ConfirmRestartConvertListener extends BaseViewConvertListener {
    
    /**
     * This is the host whose startActivity is called on confirm. Its context field, not the
     * activity itself, is passed to the Intent. Nothing here assigns it, so the creator of the
     * listener must.
     */
    public MainActivity activity;
    
    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        holder.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity.context, MainActivity.class));
                dialog.close(false,false);

            }
        });
        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.close(false,false);
            }
        });
    }
}
