package com.lorvato.rootwords.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.base.BaseActivity;

import app.toolkit.utils.ToastUtils;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.welcome_btn_register)
    public Button welcomeBtnRegister;
    @BindView(R.id.welcome_btn_login)
    public Button welcomeBtnLogin;
    @BindView(R.id.visitorLogin)
    public TextView visitorLogin;
    @BindView(R.id.copyright)
    public TextView copyrightTV;
    @BindView(org.litepal.R.id.checkbox)
    public CheckBox checkBox;
    @BindView(R.id.protocolBox)
    public LinearLayout protocolBox;
    @BindView(R.id.bt_bottom)
    public RelativeLayout btBottom;

    /**
     * True for the 2000 ms after a first back press; exitHandler clears it.
     */
    public boolean exitPending = false;
    @BindView(R.id.protocolTv)
    public TextView protocolTv;
    /**
     * One slogan animation object is shared by three views, and the frame animation is used by the
     * button row.
     */
    public Animation sloganInAnim, sloganOutAnim, frameInAnim, frameOutAnim;
    /**
     * Lets the entry animation play on the first resume, and again after playExitAnimation resets
     * it.
     */
    public boolean entryPlayed = false;
    @BindView(R.id.welcome_slogan)
    public ImageView welcomeSlogan;

    /**
     * Any message clears exitPending; returning false lets the Handler fall through to its own
     * handleMessage, which is empty.
     */
    public Handler exitHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            exitPending = false;
            return false;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);

        AnimationUtils.loadAnimation(this, R.anim.welcome_logo_in);
        AnimationUtils.loadAnimation(this, R.anim.welcome_login_in);
        AnimationUtils.loadAnimation(this, R.anim.welcome_register_in);
        sloganInAnim = AnimationUtils.loadAnimation(this, R.anim.welcome_slogan_in);
        AnimationUtils.loadAnimation(this, R.anim.welcome_logo_out);
        AnimationUtils.loadAnimation(this, R.anim.welcome_login_out);
        AnimationUtils.loadAnimation(this, R.anim.welcome_register_out);
        sloganOutAnim = AnimationUtils.loadAnimation(this, R.anim.welcome_slogan_out);
        frameInAnim = AnimationUtils.loadAnimation(this, R.anim.register_framelayout_in);
        frameOutAnim = AnimationUtils.loadAnimation(this, R.anim.register_framelayout_out);
        /**
         * **********************************下划线***************************************
         */
        String skipStr = getResources().getString(R.string.skip_register);
        SpannableString ss = new SpannableString(skipStr);
        // The underline covers the whole skip string, from index 0 to its length.
        ss.setSpan(new UnderlineSpan(), 0, skipStr.length(), 0);
        visitorLogin.setText(ss);

        String protocolStr = "我已同意《用户使用协议》与《隐私政策》";
        SpannableString ssb = new SpannableString(protocolStr);
        ClickableSpan userProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.launch(WelcomeActivity.this, "用户使用协议", "file:///android_asset/protocol.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Link text takes the theme color and drops the underline that ClickableSpan draws
                // by default.
                ds.setColor(getResources().getColor(R.color.themeColor));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.launch(WelcomeActivity.this, "隐私政策", "file:///android_asset/privacyAgreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.themeColor));
                ds.setUnderlineText(false);
            }
        };
        // The offsets count characters of protocolStr: 4 to 12 covers the seven characters of
        // 《用户使用协议》 (indices 4 through 11), and 13 to 19 covers 《隐私政策》 (indices 13 through 18).
        // Changing the text means changing these offsets too.
        ssb.setSpan(userProtocolSpan, 4, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(privacySpan, 13, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        protocolTv.setText(ssb);
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());//使协议链接生效
        protocolTv.setHighlightColor(Color.TRANSPARENT);//消除点击背景色
    }

    //进入动画
    @Override
    public void onResume() {
        super.onResume();
        if (!entryPlayed) {
            copyrightTV.startAnimation(sloganInAnim);
            protocolBox.startAnimation(sloganInAnim);
            welcomeSlogan.startAnimation(sloganInAnim);

            btBottom.startAnimation(frameInAnim);
            entryPlayed = true;
        }
    }

    @OnClick({R.id.welcome_btn_login, R.id.welcome_btn_register, R.id.visitorLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //登录按钮
            case R.id.welcome_btn_login:
                // All three actions share the checkbox gate and the 400 ms delay, which lets the
                // exit animation run before the next screen opens.
                if (!checkBox.isChecked()) {
                    ToastUtils.show("您需要勾选同意用户协议和隐私政策");
                } else {
                    playExitAnimation();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Opened for result, so LoginActivity returning result code 1 closes
                            // this screen in onActivityResult.
                            openActivityForResult(WelcomeActivity.this, LoginActivity.class);
                        }
                    }, 400);
                }
                break;
            //注册按钮
            case R.id.welcome_btn_register:
                if (!checkBox.isChecked()) {
                    ToastUtils.show("您需要勾选同意用户协议和隐私政策");
                } else {
                    playExitAnimation();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Register uses plain startActivity, so it never returns a result to
                            // onActivityResult.
                            Intent intent = new Intent(WelcomeActivity.this, RegisterActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                        }
                    }, 400);
                }
                break;
            case R.id.visitorLogin:
                if (!checkBox.isChecked()) {
                    ToastUtils.show("您需要勾选同意用户协议和隐私政策");
                } else {
                    playExitAnimation();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Visitor mode is switched on before MainActivity opens, and this
                            // screen then finishes.
                            ToastUtils.setVisitorMode(true);
                            openActivityForResult(WelcomeActivity.this, MainActivity.class);
                            finish();
                        }
                    }, 400);
                }
                break;
            default:
        }
    }

    /**
     * Always uses request code 1 and applies the fade transition to the newly started screen.
     */
    public static void openActivityForResult(WelcomeActivity activity, Class cls) {
        Intent intent = new Intent(activity, cls);
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    public void playExitAnimation() {
        // Resetting entryPlayed lets the entry animation replay when the user returns to this
        // screen.
        entryPlayed = false;
        welcomeSlogan.startAnimation(sloganOutAnim);
        copyrightTV.startAnimation(sloganOutAnim);
        protocolBox.startAnimation(sloganOutAnim);
        btBottom.startAnimation(frameOutAnim);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 closes this screen, whatever the request code. RESULT_OK (-1) and
        // RESULT_CANCELED (0) leave it open.
        if (resultCode == 1) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first press sets exitPending and schedules its reset in 2000 ms. A second press
            // before then finishes the activity and ends the process with System.exit(0).
            if (!exitPending) {
                exitPending = true;
                ToastUtils.show("再按一次退出程序");
                exitHandler.sendEmptyMessageDelayed(0, 2000);
            } else {
                finish();
                System.exit(0);
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
