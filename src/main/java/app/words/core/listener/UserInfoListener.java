/*
 * Applies a fresh user-info answer to the stored user and the drawer. The phone number and pay
 * flag are copied onto the stored user, which is saved again. The drawer then shows the phone
 * number and hides the ad-removal entry for a paying user.
 */
package app.words.core.listener;

import android.view.View;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.activity.MainActivity;
import com.lorvato.rootwords.common.bean.UserBean;

import app.toolkit.utils.ToastUtils;

/**
 * Fills the drawer's user info from the server's answer and keeps the stored user's pay flag
 * current (the ad-removal entry follows it).
 */
public class UserInfoListener {
    public final MainActivity activity;

    public UserInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onUserInfo(UserBean.AppUserBean info) {
        UserBean.AppUserBean user = ToastUtils.getUser();
        // Signed out meanwhile: nothing to show or keep.
        if (user == null) {
            return;
        }
        if (info.getUserPhone() != null) {
            // The stored phone number is kept when the answer has none.
            user.userPhone = info.getUserPhone();
        }
        // The pay flag always follows the server's value.
        user.pay = info.isPay();
        // Saving through setUser also turns visitor mode off.
        ToastUtils.setUser(user);
        activity.userphone.setText(user.getUserPhone());
        // Example: pay true hides ad_remove_bg (GONE); pay false shows it.
        activity.findViewById(R.id.ad_remove_bg).setVisibility(user.isPay() ? View.GONE : View.VISIBLE);
    }
}
