/*
 * Shows a shared image and sends it to a chat or the timeline through IWXAPI. onCreate reads the
 * "studay" and "cigen" extras and posts them as form fields to the image endpoint, handing the
 * response to an ImageCallback built with a ShareLoader and a LoadingDialog. The quan and pengyou
 * buttons call shareImage with 1 or 2. shareImage turns shareBitmap into the message image plus a
 * JPEG thumbnail, so shareBitmap has to be set before either button is pressed. The is button
 * opens MainActivity and finishes this screen.
 */
package com.lorvato.rootwords.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvato.rootwords.base.BaseActivity;
import com.lorvato.rootwords.common.widget.LoadingDialog;

import app.rootwords.module.presenter.ShareLoader;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import shared.http.form.util.CommonUtils;
import app.rootwords.module.network.ImageCallback;

import java.io.ByteArrayOutputStream;

import org.litepal.R;

public class ShareActivity extends BaseActivity {
    @BindView(R.id.image)
    public ImageView image;
    public String shareUrl;


    /**
     * Must be non-null before shareImage runs, because shareImage calls copy on it directly.
     */
    public Bitmap shareBitmap = null;

    /**
     * A type of 1 selects the timeline scene; any other value, including 2 from the pengyou
     * button, selects a chat session.
     */
    public final void shareImage(int type) {
        final String APP_ID = "YOUR_WECHAT_APP_ID";
        //创建工具
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(context, APP_ID);

        // The thumbnail bytes come from a mutable ARGB_8888 copy compressed at JPEG quality 70, so
        // shareBitmap itself is never re-encoded or recycled here.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        Bitmap bitmap = shareBitmap.copy(Bitmap.Config.ARGB_8888, true);
        //设置缩略图，通过字节流的方式
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, output);
        //设置缩略图的byte数组
        byte[] thumbData = output.toByteArray();

        WXImageObject wxImageObject = new WXImageObject(bitmap);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;
        Bitmap.createScaledBitmap(bitmap, 1, 1,true);
        // Recycling comes after both the JPEG compress and the WXImageObject construction, which
        // are each given the copy; shareBitmap stays usable for a later share.
        bitmap.recycle();
        wxMediaMessage.thumbData=thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds, as a string, tags this request as its transaction.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;
        //朋友圈
        if (type == 1)
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        else
            req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = APP_ID;
        wxapi.sendReq(req);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.app500qp.cocosandroid.R.layout.activity_share);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String studay = intent.getStringExtra("studay");
        String cigen = intent.getStringExtra("cigen");
        ShareLoader shareLoader = new ShareLoader(this);
        LoadingDialog loadingDialog = new LoadingDialog(context, com.app500qp.cocosandroid.R.style.Dialog,
                com.app500qp.cocosandroid.R.layout.dialog_wait);
        // The "cigen" extra is sent under the form key "cigen_today", while "studay" keeps its
        // name, so the extra keys and form keys are not interchangeable.
        PostFormBuilder request = new PostFormBuilder();
        request.url("https://api.example/app/image/getImage");
        CommonUtils.withParams(request,"studay",studay,"cigen_today",cigen).execute(new ImageCallback(shareLoader, loadingDialog));
    }








    /**
     * 重写onKeyDown方法，屏蔽系统的返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key skips the superclass handler; every other key still goes to it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({com.app500qp.cocosandroid.R.id.quan, com.app500qp.cocosandroid.R.id.pengyou,
            com.app500qp.cocosandroid.R.id.is})
    public void onViewClicked(View view) {
        // quan sends to the timeline (1), pengyou to a chat (2), and is opens MainActivity and
        // finishes this activity so it does not stay in the back stack.
        switch (view.getId()) {

            case com.app500qp.cocosandroid.R.id.quan:
                shareImage(1);
                break;
            case com.app500qp.cocosandroid.R.id.pengyou:
                shareImage(2);
                break;
            case com.app500qp.cocosandroid.R.id.is:
                startActivity(new Intent(ShareActivity.this, MainActivity.class));
                finish();
                break;
        }
    }
}
