/*
 * Shows a page in a LollipopFixedWebView under a TopBar title. launch writes the "url" and "title"
 * extras that onCreate reads back, and WelcomeActivity uses it for its bundled agreement pages.
 */
package com.lorvato.rootwords.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.base.BaseActivity;
import com.lorvato.rootwords.common.widget.LollipopFixedWebView;
import com.lorvato.rootwords.common.widget.TopBar;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.function_web)
    public LollipopFixedWebView function_web;
    @BindView(R.id.topBar)
    public TopBar top_bar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        // Zoom is disabled, and the wide viewport together with overview mode scales the page so
        // its full width fits the screen.
        function_web.getSettings().setSupportZoom(false);
        function_web.getSettings().setBuiltInZoomControls(false);
        function_web.getSettings().setDisplayZoomControls(false);
        function_web.getSettings().setUseWideViewPort(true);
        function_web.getSettings().setLoadWithOverviewMode(true);
        // The URL and title are taken from the extras that launch puts and passed on unchanged.
        String url=getIntent().getStringExtra("url");
        String title=getIntent().getStringExtra("title");
        top_bar.setTitle(title);
        function_web.loadUrl(url);
    }

    /**
     * The intent carries no task flags, so context is expected to be an activity, as it is in
     * WelcomeActivity's link spans.
     */
    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


}
