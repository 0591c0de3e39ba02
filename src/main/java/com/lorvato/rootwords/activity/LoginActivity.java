/*
 * Shows a phone and password login screen with entry and exit animations and a tappable agreement
 * notice. onCreate binds views through ButterKnife, prefills the fields from optional "phone" and
 * "code" extras, loads four animations and plays the entry pair; onResume tries again, but the
 * animating flag stops a replay until back or forgot-password clears it. Tapping login checks the
 * inputs and starts LoginTask, which shows a waiting dialog and posts the form with a
 * LoginRequestCallback. Back and forgot-password play the exit pair and act 400 ms later so the
 * animation can be seen.
 */
package com.lorvato.rootwords.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.base.BaseActivity;
import com.lorvato.rootwords.common.widget.LoadingDialog;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import app.toolkit.utils.ToastUtils;
import app.core.main.ui.LoginResponseListener;
import app.core.main.ui.PrivacySpan;
import app.core.main.ui.UserAgreementSpan;
import app.core.main.net.LoginRequestCallback;
import shared.http.form.util.CommonUtils;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_et_phone_num)
    public EditText loginEtPhoneNum;
    @BindView(R.id.login_et_password)
    public EditText loginEtPassword;
    @BindView(R.id.login_input_area)
    public LinearLayout loginInputArea;
    @BindView(R.id.login_tv_forget)
    public TextView loginTvForget;
    @BindView(R.id.login_btn_login)
    public Button loginBtnLogin;
    @BindView(R.id.login_framelayout)
    public FrameLayout LoginFramelayout;
    @BindView(R.id.login_logo)
    public ImageView loginLogo;
    @BindView(R.id.protocolTv)
    public TextView protocolTv;

    /**
     * onCreate overwrites the "" with getStringExtra, which gives null when no extra was passed,
     * hence the null check before prefilling.
     */
    public String phoneExtra = "";
    public String phoneInput;
    public String passwordInput;
    public String passwordExtra;
    /**
     * 登录界面入场/出场动画
     */
    public Animation frameInAnim, frameOutAnim, logoInAnim, logoOutAnim;

    /**
     * 是否已播放进入的动画
     */
    public boolean animating = false;

    /**
     * overridePendingTransition is called right after startActivity and finish so the fade
     * replaces the default transition for this switch.
     */
    public static void switchTo(LoginActivity activity, Class clazz) {
        activity.startActivity(new Intent(activity.context, clazz));
        activity.finish();
        // 切换渐入渐出动画
        activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        phoneExtra = intent.getStringExtra("phone");
        passwordExtra = intent.getStringExtra("code");
        //加载 小动画
        frameInAnim = AnimationUtils.loadAnimation(this, R.anim.register_framelayout_in);
        frameOutAnim = AnimationUtils.loadAnimation(this, R.anim.register_framelayout_out);
        logoInAnim = AnimationUtils.loadAnimation(this, R.anim.register_logo_in);
        logoOutAnim = AnimationUtils.loadAnimation(this, R.anim.register_logo_out);
        //播放进入的动画
        playEnterAnimation();

        // The span offsets are tied to this text: 10 to 18 covers the eight characters 《用户使用协议》,
        // and 19 to 25 covers the six characters 《隐私政策》, with end indices exclusive; editing the
        // text means recomputing both.
        SpannableString spanStr = new SpannableString("登录/注册即代表同意《用户使用协议》与《隐私政策》");
        UserAgreementSpan userAgreementSpan = new UserAgreementSpan(this);
        spanStr.setSpan(userAgreementSpan, 10, 10 + 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        PrivacySpan privacySpan = new PrivacySpan(this);
        spanStr.setSpan(privacySpan, 19, 19 + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        protocolTv.setText(spanStr);
        // Without LinkMovementMethod the spans would not receive taps; the transparent highlight
        // hides the press color.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        protocolTv.setHighlightColor(Color.TRANSPARENT);

        // Prefill happens only for a non-empty phone extra; the password field then gets the
        // "code" extra.
        if (phoneExtra != null && !phoneExtra.equals("")) {
            loginEtPhoneNum.setText(phoneExtra);
            loginEtPassword.setText(passwordExtra);
        }
    }

    /**
     * 播放进入的动画
     */
    public void playEnterAnimation() {
        // Stops a double play: onCreate plays and sets true, so the first onResume returns here.
        if (animating) {
            return;
        }
        LoginFramelayout.startAnimation(frameInAnim);
        loginLogo.startAnimation(logoInAnim);
        animating = true;
    }

    /**
     * 监听返回键的处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true stops the default back handling from finishing at once; finish runs after
        // 400 ms, once the exit animations have had time to play.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.currentTimeMillis();
            animating = false;
            LoginFramelayout.startAnimation(frameOutAnim);
            loginLogo.startAnimation(logoOutAnim);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 400);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        playEnterAnimation();
    }

    @OnClick({R.id.login_btn_login, R.id.login_tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn_login:
                boolean isLogin = true;
                phoneInput = loginEtPhoneNum.getText().toString();
                passwordInput = loginEtPassword.getText().toString();
                // Only the length is checked, so "12345" is rejected but any 11 characters pass;
                // an empty password is rejected next, and either failure shows a toast and skips
                // the task.
                if (phoneInput.length() != 11) {
                    ToastUtils.show("请输入正确的手机号码");
                    isLogin = false;
                } else if (passwordInput.equals("")) {
                    ToastUtils.show("请输入密码");
                    isLogin = false;
                }
                if (isLogin) {
                    new LoginTask().execute();
                }

                break;
            case R.id.login_tv_forget:
                // 忘记密码
                animating = false;
                LoginFramelayout.startAnimation(frameOutAnim);
                loginLogo.startAnimation(logoOutAnim);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                        intent.putExtra("type",2);
                        startActivity(intent);
                    }
                }, 400);
                break;
        }

    }

    /**
     * onPreExecute shows the dialog on the UI thread; doInBackground waits, reads the fields again
     * and sends the request; the response goes through LoginRequestCallback to a
     * LoginResponseListener built with this task.
     */
    public class LoginTask extends AsyncTask<Void, Void, Void> {
        /**
         * Created with the task, which is built from the click handler on the UI thread.
         */
        public LoadingDialog loadingDialog = new LoadingDialog(LoginActivity.this.context, R.style.Dialog, R.layout.dialog_wait);

        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... voids) {
            try {
                // Delays the request by half a second after the dialog appears.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Reads the fields again, replacing the values taken when login was clicked.
            phoneInput = loginEtPhoneNum.getText().toString();
            passwordInput = loginEtPassword.getText().toString();
            String phone = phoneInput;
            String password = passwordInput;
            LoginResponseListener responseListener = new LoginResponseListener(this);
            PostFormBuilder requestBuilder = new PostFormBuilder();
            requestBuilder.url("https://login-server.example/app/login/login");
            // Sends the form fields "userphone" and "password"; the callback also gets the
            // password and phone.
            CommonUtils.withParams(requestBuilder, "userphone", phone, "password", password)
                    .execute(new LoginRequestCallback(responseListener, password, phone));
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingDialog.show();
        }
    }
}
