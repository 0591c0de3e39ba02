/*
 * Runs the About screen. The title bar shows the activity title and the version label shows the
 * installed package's version name. Four rows open these destinations: the user agreement page in
 * WebViewActivity, the privacy policy page in WebViewActivity, a mail app chooser for support, and
 * an update check. The update check sends a GET request and passes the reply to
 * UpdateResponseCallback, which holds an UpdateCheckHandler built from this activity. Other
 * screens open it through start.
 */
package com.lorvato.rootwords.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.base.BaseActivity;
import com.lorvato.rootwords.common.widget.TopBar;
import com.zhy.http.okhttp.builder.GetBuilder;

import shared.words.core.handler.UpdateCheckHandler;
import shared.words.core.net.UpdateResponseCallback;

public class AboutActivity extends BaseActivity {

    /**
     * Stays empty when the package lookup fails; the label then keeps whatever text the layout
     * gave it.
     */
    public String versionName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        TopBar topBar=findViewById(R.id.topBar);
        topBar.setTitle(getTitle().toString());

        TextView versionNameView = findViewById(R.id.versionName);
        try {
            // Flag 0 asks for no optional package details, since only versionName is read.
            PackageInfo packageInfo = mContext.getApplicationContext().getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
            // A version name of 1.2.0, for example, is shown as "V 1.2.0".
            versionNameView.setText(String.format("V %s", versionName));
        } catch (PackageManager.NameNotFoundException e) {

        }
        //用户协议
        findViewById(R.id.userAgreement).setOnClickListener(v -> {
            WebViewActivity.launch(this, "用户使用协议", "file:///android_asset/protocol.html");
        });

        //隐私政策
        findViewById(R.id.privacyPolicy).setOnClickListener(v -> {
            WebViewActivity.launch(this, "隐私政策", "file:///android_asset/privacyAgreement.html");
        });

        //联系客服
        findViewById(R.id.customerService).setOnClickListener(v -> {
            String email = "support@mail.example";
            Uri uri = Uri.parse("mailto:" + email);
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mailto links.
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.putExtra(Intent.EXTRA_EMAIL, email);
            intent.putExtra(Intent.EXTRA_SUBJECT, "脑图单词");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser(intent, "选择邮箱"));
        });

        //检查更新
        findViewById(R.id.checkForUpdates).setOnClickListener(v -> {
            // Both the handler and the response callback receive this activity, so the reply can
            // be shown on this screen.
            UpdateCheckHandler dialogCallback = new UpdateCheckHandler(this);
            GetBuilder request = new GetBuilder();
            request.url("https://server.example:3000/update");
            request.build().execute(new UpdateResponseCallback(dialogCallback, this));
        });
    }

    /**
     * Passes no extras, so the screen needs nothing from the caller besides a Context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AboutActivity.class);
        context.startActivity(starter);
    }
}
