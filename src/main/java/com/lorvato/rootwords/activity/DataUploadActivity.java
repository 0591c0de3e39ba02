/*
 * Shows a progress bar and a container for a banner ad. onCreate binds both views, creates the ad
 * loader from the ad SDK, asks the SDK for any permissions it needs, and starts a thread running
 * SeekRunnable with this activity. onDestroy interrupts that thread. The static loadAd builds a
 * request for a single native ad on the activity's adNative and hands the result to
 * BannerAdLoadListener, so adNative must have been set by onCreate before it runs.
 */
package com.lorvato.rootwords.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app500qp.cocosandroid.R;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lorvato.rootwords.base.BaseActivity;

import shared.words.core.handler.BannerAdLoadListener;
import shared.words.core.handler.SeekRunnable;

public class DataUploadActivity extends BaseActivity {

    @BindView(R.id.read_words)
    public FrameLayout mBannerContainer;
    @BindView(R.id.seek_bar)
    public ProgressBar seekBar;

    /**
     * Created and started in onCreate and interrupted in onDestroy.
     */
    public Thread uploadThread;
    /**
     * Created in onCreate; loadAd reads it from the activity passed in.
     */
    public TTAdNative adNative;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_upload);
        ButterKnife.bind(this);
        seekBar.setMax(4000);
        adNative = TTAdSdk.getAdManager().createAdNative(this);
        TTAdSdk.getAdManager().requestPermissionIfNecessary(this);

        // A new instance starts with a null field, so the thread is created here; a Thread object
        // can be started only once.
        if (uploadThread==null){
            uploadThread =new Thread(new SeekRunnable(this));
        }
        uploadThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The interrupt only asks the thread to stop; SeekRunnable decides how it reacts.
        uploadThread.interrupt();
    }


    //加载广告
    public static void loadAd(DataUploadActivity dataUploadActivity) {
        //创建广告请求参数AdSlot
        AdSlot adSlot=new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(300, 450)
                .setNativeAdType(2)
                .setAdCount(1)
                .build();
        //请求广告
        dataUploadActivity.adNative.loadNativeAd(adSlot, new BannerAdLoadListener(dataUploadActivity));
    }
}
