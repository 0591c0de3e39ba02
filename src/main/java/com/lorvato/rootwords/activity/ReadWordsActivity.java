/*
 * A loading screen whose message text depends on the type extra and whose progress bar is driven
 * by a `ValueAnimator` with update and end listeners. For a logged-in paid user, the animator
 * starts at once. Otherwise an interaction express ad is requested with an `ExpressAdLoadListener`
 * that gets this activity, and the animator is not started here. For types other than 1 and 2, a
 * second back press within two seconds cancels the animator. onDestroy destroys the express ad if
 * one is set.
 */
package com.lorvato.rootwords.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app500qp.cocosandroid.R;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lorvato.rootwords.base.BaseActivity;

import app.toolkit.utils.ToastUtils;
import core.words.app.callback.ExpressAdLoadListener;
import core.words.app.callback.ProgressEndListener;
import core.words.app.callback.ProgressUpdateListener;

public class ReadWordsActivity extends BaseActivity {

    @BindView(R.id.read_words)
    public FrameLayout mBannerContainer;
    @BindView(R.id.seek_bar)
    public ProgressBar seekBar;
    @BindView(butterknife.R.id.text)
    public TextView textView;

    public boolean pending = false;
    /**
     * Destroyed in onDestroy when non-null.
     */
    public TTNativeExpressAd expressAd;
    public TTAdNative adNative;
    public ValueAnimator progressAnimator;

    /**
     * Read from the "type" extra, 0 when it is absent. Types 1 and 2 get the saving message and
     * ignore back presses.
     */
    public int type;
    public long lastBackTime;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override public void onBackPressed() {
        // override and do not back press
        AppManager.handleBackPressed();
    }

    @SuppressLint("SimpleDateFormat")
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_read_words);
        ButterKnife.bind(this);

        // Matches the animator's final value of 3000, so the bar is full when the animation ends.
        seekBar.setMax(3000);

        adNative = TTAdSdk.getAdManager().createAdNative(this);
        TTAdSdk.getAdManager().requestPermissionIfNecessary(this);

        type = getIntent().getIntExtra("type", 0);

        if (type == 1 || type == 2) {
            textView.setText("正在保存单词数据，请稍后...");
        } else {
            textView.setText("正在从数据库中读取单词，请稍后...");
        }
        // The six values split the run into five equal fractions. Over 4000 ms, before
        // interpolation, that is 0→200 by 0.8s, 200→800 by 1.6s, 800→1200 by 2.4s, 1200→2800 by
        // 3.2s and 2800→3000 by 4.0s.
        progressAnimator = ValueAnimator.ofInt(0, 200, 800, 1200, 2800, 3000);
        progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
        progressAnimator.addListener(new ProgressEndListener(this));
        progressAnimator.setDuration(4000);
        // `getUser` is called twice; a null user or a user without pay takes the ad path.
        if (ToastUtils.getUser() != null && ToastUtils.getUser().isPay()) {
            progressAnimator.start();
        } else {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("926187762")
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(300, 250)
                    .setExpressViewAcceptedSize(300, 250)
                    .setNativeAdType(2)
                    .setAdCount(1)
                    .build();
            adNative.loadInteractionExpressAd(adSlot, new ExpressAdLoadListener(this));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // expressAd may still be null here, for example for a paid user or before the ad loads.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key is always consumed. For types 1 and 2 nothing happens. Otherwise the first
            // press shows a toast, and a press within 2000 ms of it cancels the animator; if the
            // animator is running, that also delivers `onAnimationEnd` to `ProgressEndListener`.
            if (type == 1 || type == 2) {
                //do nothing 
            } else {
                if (System.currentTimeMillis() - lastBackTime > 2000) {
                    Toast.makeText(this, "正在加载单词数据，再按一次退出", Toast.LENGTH_SHORT).show();
                    lastBackTime = System.currentTimeMillis();
                }else {
                    progressAnimator.cancel();
                }
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
