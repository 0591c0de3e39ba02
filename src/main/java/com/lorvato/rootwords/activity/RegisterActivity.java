/*
 * Drives one screen that serves both account registration and password change, chosen by the
 * integer "type" intent extra (1 registers, any other value changes the password). onCreate binds
 * the views, builds the tappable agreement and privacy text, loads the entry and exit animations
 * and prepares the resend countdown. onViewClicked then does one of two things. It either requests
 * a verification code for the entered phone, or it runs validatePhone, validateVerificationCode
 * and validatePassword in that order and, if all pass, sends the register or change-password
 * request with a loading dialog. The validators share state through the phone, verificationCode,
 * password and passwordAgain fields, so validatePhone must run before validateVerificationCode.
 */
package com.lorvato.rootwords.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.lorvato.rootwords.callback.ChangePasswordCallback;
import com.lorvato.rootwords.callback.PrivacyPolicySpan;
import com.lorvato.rootwords.callback.RegisterCallback;
import com.lorvato.rootwords.callback.SmsSendCallback;
import com.lorvato.rootwords.callback.UserAgreementSpan;
import com.lorvato.rootwords.callback.VercodeSendCallback;
import com.lorvato.rootwords.common.widget.LoadingDialog;
import com.lorvato.rootwords.network.ChangePasswordResponseHandler;
import com.lorvato.rootwords.network.RegisterResponseHandler;
import com.lorvato.rootwords.network.SmsSendResponseHandler;
import com.lorvato.rootwords.network.VercodeResponseHandler;
import com.lorvato.rootwords.util.text.PhoneNumberUtils;

import app.toolkit.utils.ToastUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Locale;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.register_et_phone_num)
    public EditText registerEtPhoneNum;
    @BindView(R.id.register_et_verification)
    public EditText registerEtVerification;
    @BindView(R.id.register_et_password)
    public EditText registerEtPassword;
    @BindView(R.id.register_et_password_agian)
    public EditText registerEtPasswordAgian;
    @BindView(R.id.register_input_area)
    public LinearLayout registerInputArea;
    @BindView(R.id.register_btn_regist)
    public Button registerBtnRegist;
    @BindView(R.id.register_framelayout)
    public FrameLayout registerFramelayout;
    @BindView(R.id.register_iv_logo)
    public ImageView registerIvLogo;
    @BindView(R.id.register_get_verification)
    public TextView registerGetVerification;

    /**
     * Filled by the validators from the inputs; validateVerificationCode reads phone, so it holds
     * the value from the most recent validatePhone call.
     */
    public String phone;
    public String verificationCode;
    public String password;
    public String passwordAgain;
    /**
     * Countdown that relabels and disables the get-code view; created in onCreate and stopped in
     * onDestroy.
     */
    public CountDownTimer codeTimer;

    /**
     * Compared in onKeyDown to swallow back presses that come within 500 ms of the previous
     * accepted one.
     */
    public long lastBackTime;//上次点击返回键的时间
    public Animation frameLayoutInAnim, frameLayoutOutAnim, logoInAnim, logoOutAnim;
    /**
     * Overwritten in onCreate from the intent extra; every branch tests only type == 1, so any
     * other value takes the change-password path.
     */
    public int type = 1;//1：注册 2：修改密码类型
    @BindView(R.id.protocolTv)
    public TextView protocolTv;

    //退出动画
    public void startExitAnimation() {
        // Both out animations must already be loaded by onCreate; onKeyDown calls this and
        // finishes the activity 400 ms later so the animation can play.
        registerFramelayout.startAnimation(frameLayoutOutAnim);
        registerIvLogo.startAnimation(logoOutAnim);
    }

    /**
     * 密码格式校验
     */
    public final boolean validatePassword() {
        // Reads both fields on each call and checks for empty, then length, then equality. So
        // "12345"/"12345" fails on length before the match is checked, and "123456"/"123457" fails
        // on mismatch.
        password = registerEtPassword.getText().toString();
        passwordAgain = registerEtPasswordAgian.getText().toString();
        if (!password.isEmpty() && !passwordAgain.isEmpty()) {
            if (password.length() < 6) {
                ToastUtils.show("密码至少为6位");
                return false;
            }
            // compareTo returns 0 only for identical strings, so this is an exact, case-sensitive
            // equality test.
            if (passwordAgain.compareTo(password) != 0) {
                ToastUtils.show("密码不一致");
                return false;
            }
            return true;
        } else {
            ToastUtils.show("请输入密码");
            return false;
        }
    }

    /**
     * 手机号码格式校验
     */
    public final boolean validatePhone() {
        // Only the character count is checked here: any 11-character entry passes whatever its
        // contents, while a 10-character one fails; both failure paths show the same toast.
        phone = registerEtPhoneNum.getText().toString();
        if (phone.isEmpty()) {
            ToastUtils.show("请输入正确的手机号码");
            return false;
        }
        if (phone.length() != 11) {
            ToastUtils.show("请输入正确的手机号码");
            return false;
        }
        return true;
    }

    /**
     * 验证码格式校验
     */
    public final boolean validateVerificationCode() {
        // verificationCode is refreshed from the input only when the phone stored by validatePhone
        // passes PhoneNumberUtils.isPhoneNumber. Otherwise the value from an earlier call is
        // checked, and null on a first call ends in the empty-code toast.
        if (PhoneNumberUtils.isPhoneNumber(phone)) {
            verificationCode = registerEtVerification.getText().toString();
        }
        if (verificationCode == null || verificationCode.isEmpty()) {
            ToastUtils.show("请输入验证码");
            return false;
        } else if (verificationCode.length() != 6) {
            ToastUtils.show("请输入正确的验证码");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        ResendCountDownTimer codeCountDownTimer = new ResendCountDownTimer(60000, 1000);//1分钟

        // The span offsets below index into this 25-character text: 10 to 18 covers 《用户使用协议》 and
        // 19 to 25 covers 《隐私政策》 including its closing bracket. Changing the wording means
        // recomputing both ranges.
        String  protocolText = "登录/注册即代表同意《用户使用协议》与《隐私政策》";
        SpannableString spannableString = new SpannableString(protocolText);
        spannableString.setSpan(new UserAgreementSpan(this), 10,18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new PrivacyPolicySpan(this), 19, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        protocolTv.setText(spannableString);
        // LinkMovementMethod is what lets the clickable spans receive taps; the transparent
        // highlight hides the selection colour shown while a span is pressed.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        protocolTv.setHighlightColor(Color.TRANSPARENT);


        // The out animations are kept in fields because startExitAnimation replays them later.
        frameLayoutInAnim = AnimationUtils.loadAnimation(this, R.anim.register_framelayout_in);
        frameLayoutOutAnim = AnimationUtils.loadAnimation(this, R.anim.register_framelayout_out);
        logoInAnim = AnimationUtils.loadAnimation(this, R.anim.register_logo_in);
        logoOutAnim = AnimationUtils.loadAnimation(this, R.anim.register_logo_out);

        //登场动画开始
        registerFramelayout.startAnimation(frameLayoutInAnim);
        registerIvLogo.startAnimation(logoInAnim);
        // The extra 500 ms makes the first tick read about 60500 / 1000 = 60 rather than 59, so
        // the label counts from 60 down to 1. Every tick keeps the view disabled, and onFinish
        // restores the get-code label and re-enables it.
        codeTimer=  new CountDownTimer(60500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                registerGetVerification.setTextColor(Color.parseColor("#ff666666"));
                registerGetVerification.setText(String.format(Locale.getDefault(), "重新发送(%d)", millisUntilFinished / 1000));
                registerGetVerification.setClickable(false);
                registerGetVerification.setEnabled(false);
            }

            @Override
            public void onFinish() {
                registerGetVerification.setText("获取验证码 ");
                registerGetVerification.setClickable(true);
                registerGetVerification.setEnabled(true);
                registerGetVerification.setTextColor(Color.parseColor("#ff666666"));
            }
        };


        //1表示注册 2表示修改密码
        type = getIntent().getIntExtra("type", 1);
        // getIntExtra returns 1 when the extra is absent, so a launch without it registers.
        if (type == 1) {
            registerBtnRegist.setText("注  册");
        } else {
            registerBtnRegist.setText("更改密码");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onFinish is called directly first so the get-code label and enabled state are reset,
        // then cancel stops further ticks.
        if (codeTimer != null){
            codeTimer.onFinish();
            codeTimer.cancel();
        }
        codeTimer = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            // A press accepted more than 500 ms after the last accepted one starts the exit
            // animation and schedules finish 400 ms later; presses inside the window are consumed
            // by returning true. For presses at 0, 300 and 600 ms, the first and third are
            // accepted and the second is swallowed.
            if (now - lastBackTime > 500) {
                lastBackTime = now;
                startExitAnimation();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 400);
                return false;
            } else {
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Alternate countdown that shows the seconds left on the get-code view and restores a retry
     * label when done. Unlike codeTimer, it changes only clickability, not the enabled state or
     * the colour.
     */
    public class ResendCountDownTimer extends CountDownTimer {
        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            registerGetVerification.setClickable(false);
            registerGetVerification.setText(millisUntilFinished / 1000 + "秒后重新发送");
        }

        @Override
        public void onFinish() {
            registerGetVerification.setText("重新获取");
            registerGetVerification.setClickable(true);
        }
    }

    @OnClick({R.id.register_btn_regist,  R.id.register_get_verification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_btn_regist:
                // && short-circuits, so validatePhone sets phone before validateVerificationCode
                // reads it, and a failure skips the later checks and their toasts. The validators
                // then run once more below with the same inputs, so they pass again without a
                // toast.
                if (validatePhone() && validateVerificationCode() && validatePassword()) {
                    boolean isPhoneValidated = validatePhone();
                    boolean isCodeValidated = validateVerificationCode();
                    boolean isPwdValidated = validatePassword();
                    //手机号、验证码、密码都格式都正确，则开始注册
                    // 等待窗
                    final LoadingDialog loading = new LoadingDialog(context, R.style.Dialog, R.layout.dialog_wait);
                    // The dialog is shown before the request goes out and is handed to the
                    // callback object together with this activity.
                    loading.show();
                    if (isPhoneValidated & isCodeValidated & isPwdValidated) {
                        //1表示注册 2表示修改密码

                        if (type == 1) {
                            // Registration posts a form with password, userphone, smsCode and
                            // type, and the response handler also receives the phone and password.
                            String phone = registerEtPhoneNum.getText().toString();
                            String code = registerEtVerification.getText().toString();
                            String password = registerEtPassword.getText().toString();
                            String typeStr = String.valueOf(type);//注册类型
                            RegisterCallback callback = new RegisterCallback(RegisterActivity.this, loading);
                            PostFormBuilder request = new PostFormBuilder();
                            request.url("https://service.example/app/user/register");
                            request.addParams("password", password);
                            request.addParams("userphone", phone);
                            request.addParams("smsCode", code);
                            request.addParams("type", typeStr);
                            request.build().execute(new RegisterResponseHandler(callback, phone, password));
                        } else {
                            // Password change is sent as a GET with pass, phone and code
                            // parameters and no type value.
                            String phone = registerEtPhoneNum.getText().toString();
                            String code = registerEtVerification.getText().toString();
                            String password = registerEtPassword.getText().toString();
                            ChangePasswordCallback callback = new ChangePasswordCallback(RegisterActivity.this, loading);
                            GetBuilder request = new GetBuilder();
                            request.url("https://service.example:3000/changePass");
                            request.addParams("pass", password);
                            request.addParams("phone", phone);
                            request.addParams("code", code);
                            request.build().execute(new ChangePasswordResponseHandler(callback));
                        }
                    }

                }
                break;
            case R.id.register_get_verification:
                // This branch checks the phone with PhoneNumberUtils.isPhoneNumber rather than
                // validatePhone, so the phone field is not updated. type picks the SMS endpoint
                // for registration, or the vercode endpoint with action=send for password change.
                if (PhoneNumberUtils.isPhoneNumber(registerEtPhoneNum.getText().toString())) {
                    //发送验证码
                    String phone = registerEtPhoneNum.getText().toString();
                    if (type == 1) {//注册
                        SmsSendCallback callback = new SmsSendCallback(RegisterActivity.this);
                        PostFormBuilder request = new PostFormBuilder();
                        request.url("https://service.example/app/login/sendSms");
                        request.addParams("loginName", phone);
                        request.build().execute(new SmsSendResponseHandler(callback));
                    } else {//更改密码
                        VercodeSendCallback callback = new VercodeSendCallback(RegisterActivity.this);
                        GetBuilder request = new GetBuilder();
                        request.url("https://service.example:3000/vercode");
                        request.addParams("action", "send");
                        request.addParams("phone", phone);
                        request.build().execute(new VercodeResponseHandler(callback));
                    }
                } else {
                    ToastUtils.show("请输入正确的手机号");
                }
                break;
        }
    }
}
