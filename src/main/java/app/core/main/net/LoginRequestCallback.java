/*
 * Turns the login response body into one call on LoginResponseListener. A parsed answer with
 * status 200 and a user goes to onLoggedIn. Everything else, including transport errors, goes to
 * onLoginFailed with a message. The phone number typed in is kept so it can fill a user record
 * that lacks one.
 */
package app.core.main.net;

import com.lorvato.rootwords.common.bean.UserBean;

import app.core.main.ui.LoginResponseListener;
import com.zhy.http.okhttp.callback.StringCallback;
import shared.http.form.util.CommonUtils;

/**
 * Reads the login answer ({@link UserBean}: status 200 and the user, or another status and the
 * reason) and hands it to the listener. The password is not kept.
 */
public class LoginRequestCallback extends StringCallback {
    public final LoginResponseListener listener;
    public final String phone;

    public LoginRequestCallback(LoginResponseListener listener, String password, String phone) {
        this.listener = listener;
        this.phone = phone;
    }

    @Override
    public void onSuccess(String body) {
        UserBean bean = CommonUtils.fromJson(body, UserBean.class);
        // A body that cannot be parsed ends in the fixed failure text, not in the server's msg.
        if (bean == null) {
            listener.onLoginFailed("登录失败，请稍后再试");
        } else if (bean.status == 200 && bean.data != null) {
            // The phone typed in stands in when the answer leaves it out.
            if (bean.data.userPhone == null) {
                bean.data.userPhone = phone;
            }
            listener.onLoggedIn(bean.data);
        } else {
            // Status 200 without data also ends here, showing whatever msg the answer carries.
            listener.onLoginFailed(bean.msg);
        }
    }

    @Override
    public void onError(Exception e) {
        // Every transport error gets the same fixed text; the exception itself is not passed on.
        listener.onLoginFailed("网络连接失败，请稍后再试");
    }
}
