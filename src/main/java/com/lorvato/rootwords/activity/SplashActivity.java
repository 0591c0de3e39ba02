/*
 * Runs the launch sequence. onCreate requests the update endpoint, and UpdateRequestCallback
 * reports back through the UpdateListener methods. With no update, or a failed check, fetchAd runs
 * after 1300 ms and requests an ADBean from the ad endpoint through AdRequestCallback. An
 * available update instead shows a dialog that cannot be dismissed. startSplashFlow either moves
 * users with isPay() on after 2000 ms or loads a splash ad into splashContainer. Skip, time-over,
 * timeout, a nonzero error or a return after a click then end in openHomeOrWelcome, which picks
 * WelcomeActivity or MainActivity and finishes this screen.
 */
package com.lorvato.rootwords.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.app500qp.cocosandroid.R;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.core.widget.TTCountdownView;
import com.lorvato.rootwords.base.BaseActivity;
import com.lorvato.rootwords.bean.UpdateModel;
import com.lorvato.rootwords.common.bean.ADBean;

import app.toolkit.utils.ToastUtils;
import app.display.utils.DisplayUtils;
import app.rootwords.module.dialog.UpdateDialogFactory;
import app.rootwords.module.network.AdRequestCallback;
import app.rootwords.module.network.UpdateRequestCallback;
import app.rootwords.module.http.UpdateListener;
import app.rootwords.module.http.AdTypeToken;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.lang.reflect.Field;

public class SplashActivity extends BaseActivity implements UpdateListener, TTAdNative.SplashAdListener, TTSplashAd.AdInteractionListener {

    public FrameLayout splashContainer;
    public TTAdNative adNative;
    /**
     * Created with the activity on the main thread; every delayed step in this class is posted
     * through it.
     */
    public Handler handler = new Handler();
    /**
     * Set when the ad is clicked, so onResume moves on to the next screen once the activity comes
     * back to the foreground.
     */
    public boolean adClicked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setNavigationBarColor exists only from Lollipop, so older devices keep their default bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.themeColor));
        }
        setContentView(R.layout.activity_splash_activiy);
        splashContainer = findViewById(R.id.splash_container);

        adNative = TTAdSdk.getAdManager().createAdNative(this);

        GetBuilder mRequest = new GetBuilder();
        mRequest.url("https://api.example:3000/update");
        mRequest.build().execute(new UpdateRequestCallback(this, this));
    }

    @Override
    public void onFailure(Exception e) {
        // A failed update check is not fatal: the ad step still runs, after the same 1300 ms delay
        // as onNoUpdate.
        handler.postDelayed(this::fetchAd, 1300);
    }

    @Override
    public void onNoUpdate(UpdateModel model) {
        handler.postDelayed(this::fetchAd, 1300);
    }

    public final void fetchAd() {
        // The empty braces make an anonymous subclass, so the ADBean type argument is recorded in
        // its class signature rather than erased.
        AdTypeToken<ADBean> typeToken = new AdTypeToken<ADBean>() {
        };
        GetBuilder mRequest = new GetBuilder();
        mRequest.url("https://api.example:3000/ad");
        mRequest.build().execute(new AdRequestCallback(typeToken, this));
    }

    @Override
    public void onUpdateAvailable(UpdateModel model) {
        DialogFragment updateDialog = UpdateDialogFactory.create(model);
        // Not cancelable, so back presses and outside touches do not close it; this path never
        // calls fetchAd.
        updateDialog.setCancelable(false);
        updateDialog.show(getSupportFragmentManager(), "update");
    }

    public static void goNextScreen(SplashActivity activity) {
        activity.openHomeOrWelcome();
    }


    public final void openHomeOrWelcome() {
        // Visitor mode is read from the "visitors" key of the "config" preferences and counts as
        // false when never written.
        boolean isVisitor = ToastUtils.context.getSharedPreferences("config", MODE_PRIVATE).getBoolean("visitors", false);
        // WelcomeActivity opens only when there is no user and visitor mode is off; a signed-in
        // user or a visitor goes to MainActivity.
        if (ToastUtils.getUser() == null && !isVisitor) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }


    @Override
    public void onError(int code, String message) {
        // Code 0 shows a network toast and finishes this activity after 2000 ms; any other code
        // moves on to the next screen after the same delay.
        if (code == 0) {
            handler.postDelayed(() -> {
                ToastUtils.show("请检查设备网络");
                finish();
            }, 2000);
        } else {
            handler.postDelayed(this::openHomeOrWelcome, 2000);
        }
    }

    @Override
    public void onTimeout() {
        handler.postDelayed(this::openHomeOrWelcome, 2000);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes back, so the splash flow cannot be closed partway through.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        // A click sets adClicked, so coming back to this activity afterwards moves on instead of
        // staying on the splash screen.
        if (adClicked) {
            openHomeOrWelcome();
        }
        super.onResume();
    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onAdClicked(View view, int type) {
        adClicked = true;
    }

    @Override
    public void onAdSkip() {
        openHomeOrWelcome();
    }

    @Override
    public void onAdTimeOver() {
        openHomeOrWelcome();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the splash view drops the container's hold on the ad's views as the activity
        // goes away.
        splashContainer.removeAllViews();
    }

    public final void showSplashAd() {
        // The ad image is requested at full screen width and display height in pixels; for
        // example, a 1080-wide, 2340-tall display asks for 1080 by 2340.
        int screenWidth = DisplayUtils.getScreenWidth(this);
        DisplayMetrics metrics = new DisplayMetrics();
        DisplayUtils.getWindowManager(this).getDefaultDisplay().getMetrics(metrics);
        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(screenWidth, metrics.heightPixels)
                .build();
        // The 3000 ms load timeout is what leads to onTimeout if no ad arrives in time.
        adNative.loadSplashAd(adSlot, this, 3000);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A null ad returns early, without adding a view or registering the interaction listener.
        if (ad == null) {
            return;
        }
        View splashView = ad.getSplashView();
        View expressContainer = splashView.findViewById(R.id.tt_splash_express_container);
        if (expressContainer != null) {
            expressContainer.findViewById(R.id.tt_splash_video_ad_mute);
        }
        // The countdown view's Paint is read by reflection from its declared field and restyled
        // with the theme color, a 3 dp stroke and round caps. If the view or field is missing or
        // inaccessible, the exception is printed and the ad is still shown.
        try {
            TTCountdownView countdownView = splashView.findViewById(R.id.tt_splash_skip_btn);
            Field field = countdownView.getClass().getDeclaredField("o");
            field.setAccessible(true);
            Paint mPaint = (Paint) field.get(countdownView);
            if (mPaint != null) {
                mPaint.setStrokeWidth(DisplayUtils.dp2px(getApplicationContext(), 3.0F));
                mPaint.setColor(getResources().getColor(R.color.themeColor));
                mPaint.setStrokeCap(Paint.Cap.ROUND);
            }
        } catch (NoSuchFieldException | NullPointerException | IllegalAccessException e) {
            e.printStackTrace();
        }
        // Clearing first keeps exactly one splash view in the container.
        splashContainer.removeAllViews();
        splashContainer.addView(splashView);
        // Registering this activity routes onAdClicked, onAdSkip and onAdTimeOver back here.
        ad.setSplashInteractionListener(this);
    }

    public static void startSplashFlow(SplashActivity activity) {
        // A signed-in user whose isPay() is true skips the ad and moves on after 2000 ms. Everyone
        // else, visitors included, gets the splash ad.
        if (ToastUtils.getUser() != null && ToastUtils.getUser().isPay()) {
            activity.handler.postDelayed(() -> goNextScreen(activity), 2000);
        } else {
            // Posting to the container runs showSplashAd only after the container is attached to
            // the window.
            activity.splashContainer.post(activity::showSplashAd);
        }
    }
}
