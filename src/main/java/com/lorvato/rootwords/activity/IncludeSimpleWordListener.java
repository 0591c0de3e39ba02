/*
 * Fills the add-word dialog that ChineseSelectionActivity opens. When confirm is tapped, it takes
 * the id of the current word and the stored user id. It sends them as form fields "userid" and
 * "wordid" in a POST request, passes the reply through SimpleWordResponseCallback to a
 * SimpleWordAddedHandler for the activity, and then closes the dialog. Cancel only closes the
 * dialog. The word is read at tap time, not when the dialog is built.
 */
package com.lorvato.rootwords.activity;

import android.view.View;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.widget.dialog.currency.BaseViewConvertListener;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import shared.http.form.util.CommonUtils;
import shared.words.core.handler.SimpleWordAddedHandler;
import shared.words.core.net.SimpleWordResponseCallback;
import shared.words.core.util.storage.PreferenceUtils;
import shared.words.core.widget.dialog.common.BaseDialog;
import shared.words.core.widget.dialog.common.DialogViewHolder;

public class IncludeSimpleWordListener extends BaseViewConvertListener {
    /**
     * Read on each confirm tap, so the id sent belongs to whatever word the activity shows at that
     * moment.
     */
    public final ChineseSelectionActivity activity;

    public IncludeSimpleWordListener(ChineseSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void convert(DialogViewHolder holder, final BaseDialog dialog) {
        holder.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChineseSelectionActivity target = activity;
                // words is non-null here because onViewClicked returns early while no batch is
                // loaded, before this dialog can open.
                int wordId = target.words.get(target.position).getId();
                String userId = (String) PreferenceUtils.get(target.mContext, "user_id", "");
                String wordIdText = String.valueOf(wordId);
                SimpleWordAddedHandler callback = new SimpleWordAddedHandler(target);
                PostFormBuilder request = new PostFormBuilder();
                request.url("https://server.example/app/words/addSimpleWordByTwoId");
                // Only enqueues the request; the next line closes the dialog without waiting for
                // the reply.
                CommonUtils.withParams(request, "userid", userId, "wordid", wordIdText).execute(new SimpleWordResponseCallback(callback));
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
