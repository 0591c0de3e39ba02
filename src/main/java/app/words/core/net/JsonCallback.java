/*
 * Handles the user-info request. A parsed status-200 answer with a user is passed to
 * UserInfoListener.onUserInfo. Everything else, including transport errors, produces no call.
 */
package app.words.core.net;

import com.lorvato.rootwords.common.bean.UserBean;

import app.words.core.listener.UserInfoListener;
import com.zhy.http.okhttp.callback.StringCallback;
import shared.http.form.util.CommonUtils;

/**
 * Reads the user-info answer ({@link UserBean}, status 200 and the user) and hands the user to
 * the listener. Other answers and failures leave the screen as it is.
 */
public class JsonCallback extends StringCallback {
    public final UserInfoListener listener;

    public JsonCallback(UserInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String body) {
        UserBean bean = CommonUtils.fromJson(body, UserBean.class);
        // Example: {"status":200,"data":{...}} reaches the listener. A parse result of null,
        // another status, or missing data is ignored.
        if (bean != null && bean.status == 200 && bean.data != null) {
            listener.onUserInfo(bean.data);
        }
    }

    /**
     * Transport errors are ignored, so the drawer keeps whatever it already shows.
     */
    @Override
    public void onError(Exception e) {
    }
}
