/*
 * Connects LoginActivity's fields to views in the inflated layout and sends taps on the login
 * button and the forgot-password text to onViewClicked. The constructor looks up each required
 * view by id and fails, quoting the field description, if a view is missing or of the wrong type.
 * unbind clears the target's view fields and detaches both click listeners, and it may run only
 * once.
 */
package com.lorvato.rootwords.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app500qp.cocosandroid.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public LoginActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  public View viewForget;

  public View viewLogin;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.login_et_phone_num, "field 'loginEtPhoneNum'", EditText.class);
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    target.loginInputArea = Utils.findRequiredViewAsType(source, R.id.login_input_area, "field 'loginInputArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_tv_forget, "field 'loginTvForget' and method 'onViewClicked'");
    target.loginTvForget = Utils.castView(view, R.id.login_tv_forget, "field 'loginTvForget'", TextView.class);
    viewForget = view;
    // ButterKnife's debouncing listener drops repeat clicks that come in before the previous click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'loginBtnLogin' and method 'onViewClicked'");
    target.loginBtnLogin = Utils.castView(view, R.id.login_btn_login, "field 'loginBtnLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.LoginFramelayout = Utils.findRequiredViewAsType(source, R.id.login_framelayout, "field 'LoginFramelayout'", FrameLayout.class);
    target.loginLogo = Utils.findRequiredViewAsType(source, R.id.login_logo, "field 'loginLogo'", ImageView.class);
    target.protocolTv = Utils.findRequiredViewAsType(source, R.id.protocolTv, "field 'protocolTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEtPhoneNum = null;
    target.loginEtPassword = null;
    target.LoginFramelayout = null;
    target.loginLogo = null;
    target.protocolTv = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    viewForget.setOnClickListener(null);
    viewForget = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
