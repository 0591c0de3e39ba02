/*
 * Lets a logged-in user send feedback text to a server. onCreate closes the screen when no user is
 * stored and otherwise keeps the user id. The button handler checks the stored user and the text
 * again, adds the app version name, and posts a form with the id, the text and the user's phone.
 * The result goes to a FeedbackHandler listener that holds this activity.
 */
package com.lorvato.rootwords.activity.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.base.BaseActivity;
import com.lorvato.rootwords.common.bean.UserBean;

import app.common.text.util.CommonUtils;
import app.toolkit.utils.ToastUtils;
import app.words.main.listener.FeedbackHandler;
import app.words.main.local.dao.CollectUtils;
import app.words.main.net.ResultCallback;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class UserFeedBackActivity extends BaseActivity {
    @BindView(R.id.feedback_et)
    public EditText feedbackEt;
    /**
     * Set only when onCreate finds a stored user; otherwise the screen finishes without it.
     */
    public String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feed_back);
        ButterKnife.bind(this);
        UserBean.AppUserBean userBean = ToastUtils.getUser();
        if (userBean == null) {
            ToastUtils.show("请登录");
            finish();
        } else {
            userId = userBean.getId();
        }
    }

    @OnClick(R.id.feed_back_bt)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.feed_back_bt:
                // The user is read again at click time rather than trusting the state seen in
                // onCreate.
                if (ToastUtils.getUser() == null) {
                    ToastUtils.show("注册后才能反馈哦");
                    return;

                }
                if (CollectUtils.isEmpty(feedbackEt.getText().toString())) {
                    ToastUtils.show("请输入你所反馈的意见");
                    return;
                }
                String userPhone = ToastUtils.getUser().getUserPhone();
                // This default stays when the package lookup throws, so the feedback is still
                // sent.
                String versionStr = "版本号:获取失败";
                try {
                    PackageManager packageManager = context.getApplicationContext().getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                    String versionName = packageInfo.versionName;
                    versionStr = String.format("版本号:%s", versionName);
                } catch (PackageManager.NameNotFoundException e) {
                }
                String content = feedbackEt.getText().toString();
                // The version text, "->" and the typed text are combined in that order into the
                // content field.
                String feedbackContent = CommonUtils.concat(versionStr, "->", content);
                FeedbackHandler.ResultListener listener = new FeedbackHandler.ResultListener(this);
                PostFormBuilder requestBuilder = new PostFormBuilder();
                requestBuilder.url("https://server.example/app/user/addFeedback");
                // 以用户id作为authorization请求头
                requestBuilder.addHeader("authorization", userId);
                requestBuilder.addParams("userid", userId);
                requestBuilder.addParams("content", feedbackContent);
                // withParams adds the phone and qqno pairs to the builder before execute sends the
                // request; ResultCallback passes the outcome to the listener.
                shared.http.form.util.CommonUtils.withParams(requestBuilder, "phone", userPhone, "qqno", "空").execute(new ResultCallback(listener));
                break;

        }
    }
}
