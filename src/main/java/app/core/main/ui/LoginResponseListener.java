/*
 * Finishes a login on the login screen for LoginRequestCallback. Both outcomes first close the
 * task's loading dialog. On success the user is stored through ToastUtils, its id is written under
 * "user_id" and the screen moves to MainActivity; on failure a toast shows the message. The
 * activity is not held directly: it is recovered from the loading dialog's context.
 */
package app.core.main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.lorvato.rootwords.activity.LoginActivity;
import com.lorvato.rootwords.activity.MainActivity;
import com.lorvato.rootwords.common.bean.UserBean;

import app.toolkit.utils.ToastUtils;

/**
 * The login screen's side of a login: closes the task's loading dialog, then stores the user and
 * goes on to MainActivity (result code 1 closes WelcomeActivity), or shows why it failed.
 */
public class LoginResponseListener {
    public final LoginActivity.LoginTask task;

    public LoginResponseListener(LoginActivity.LoginTask task) {
        this.task = task;
    }

    public void onLoggedIn(UserBean.AppUserBean user) {
        // Closing the dialog first means it is gone before the screen is left, whichever outcome
        // it is.
        task.loadingDialog.dismiss();
        ToastUtils.setUser(user);
        // The quiz screens read the user id under this key.
        ToastUtils.preferences.edit().putString("user_id", user.getId()).apply();
        LoginActivity activity = activity();
        activity.setResult(1);
        LoginActivity.switchTo(activity, MainActivity.class);
    }

    public void onLoginFailed(String message) {
        task.loadingDialog.dismiss();
        ToastUtils.show(message);
    }

    /** The login screen, which the task's loading dialog was made with. */
    public LoginActivity activity() {
        Context context = task.loadingDialog.getContext();
        // A dialog's context can be a chain of wrappers, such as a theme wrapper, around the
        // activity. Base contexts are unwrapped until an Activity appears or the chain ends.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // If the chain ends at something other than a LoginActivity, this cast throws
        // ClassCastException.
        return (LoginActivity) context;
    }
}
