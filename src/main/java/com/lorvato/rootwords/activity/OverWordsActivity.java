/*
 * A loading screen that requests one native ad and starts a background thread running
 * `LoadWordsTask` with this activity and its intent. The ad listener and the task both get this
 * activity. The back key needs a second press within two seconds to finish the screen and
 * interrupt that thread. Any back press clears the active flag, and onResume sets it again.
 */
package com.lorvato.rootwords.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app500qp.cocosandroid.R;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lorvato.rootwords.base.BaseActivity;

import core.words.app.callback.LoadWordsTask;
import core.words.app.callback.OverWordsAdListener;

public class OverWordsActivity extends BaseActivity {
    @BindView(R.id.read_words)
    public FrameLayout mBannerContainer;
    @BindView(R.id.seek_bar)
    public ProgressBar seekBar;

    /**
     * Set false on every back press and true again in onResume.
     */
    public boolean active = true;
    public TTAdNative adNative;
    public long lastBackTime;
    public Thread loaderThread;

    @Override
    public void onResume() {
        super.onResume();
        this.active = true;
    }

    @Override public void onBackPressed() {
        // override and do not back press
        AppManager.handleBackPressed();
    }

    @SuppressLint("SimpleDateFormat")
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_over_words);
        ButterKnife.bind(this);
        // The bar runs from 0 to 2000.
        seekBar.setMax(2000);
        adNative = TTAdSdk.getAdManager().createAdNative(this);
        TTAdSdk.getAdManager().requestPermissionIfNecessary(this);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("926187762")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(300, 450)
                .setNativeAdType(2)
                .setAdCount(1)
                .build();
        adNative.loadNativeAd(adSlot, new OverWordsAdListener(this));

        // The thread is created and started here, so it is non-null by the time onDestroy or
        // onKeyDown interrupt it.
        loaderThread = new Thread(new LoadWordsTask(this,getIntent()));
        loaderThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The loader thread is interrupted whenever the activity is destroyed, not only after a
        // double back press.
        loaderThread.interrupt();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            active = false;
            // The first press, or a press more than 2000 ms after the last toast, only shows the
            // toast; a press within that window finishes the screen and interrupts the loader.
            if (System.currentTimeMillis() - lastBackTime > 2000) {
                Toast.makeText(this, "正在加载单词数据，再按一次退出", Toast.LENGTH_SHORT).show();
                lastBackTime = System.currentTimeMillis();
            }else {
                finish();
                loaderThread.interrupt();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
