/*
 * Binds the RegisterActivity view fields by id from a source view. It also routes clicks on the
 * register button and on the get-code view to target.onViewClicked through
 * DebouncingOnClickListener. The constructor must run before those fields are used. unbind later
 * clears the fields and listeners it set, and it may be called only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public RegisterActivity target;

  /**
   * Kept so unbind can detach the listeners installed on these views.
   */
  public View registerBtnView;
  public View getVerificationView;
  public View rootView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted description names the field in that error.
    target.registerEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.register_et_phone_num, "field 'registerEtPhoneNum'", EditText.class);
    target.registerEtVerification = Utils.findRequiredViewAsType(source, R.id.register_et_verification, "field 'registerEtVerification'", EditText.class);
    target.registerEtPassword = Utils.findRequiredViewAsType(source, R.id.register_et_password, "field 'registerEtPassword'", EditText.class);
    target.registerEtPasswordAgian = Utils.findRequiredViewAsType(source, R.id.register_et_password_agian, "field 'registerEtPasswordAgian'", EditText.class);
    target.registerInputArea = Utils.findRequiredViewAsType(source, R.id.register_input_area, "field 'registerInputArea'", LinearLayout.class);
    // Views that also carry a click handler are found once, cast separately and remembered for
    // unbind.
    view = Utils.findRequiredView(source, R.id.register_btn_regist, "field 'registerBtnRegist' and method 'onViewClicked'");
    target.registerBtnRegist = Utils.castView(view, R.id.register_btn_regist, "field 'registerBtnRegist'", Button.class);
    registerBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.registerFramelayout = Utils.findRequiredViewAsType(source, R.id.register_framelayout, "field 'registerFramelayout'", FrameLayout.class);
    target.registerIvLogo = Utils.findRequiredViewAsType(source, R.id.register_iv_logo, "field 'registerIvLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.register_get_verification, "field 'registerGetVerification' and method 'onViewClicked'");
    target.registerGetVerification = Utils.castView(view, R.id.register_get_verification, "field 'registerGetVerification'", TextView.class);
    getVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.protocolTv = Utils.findRequiredViewAsType(source, R.id.protocolTv, "field 'protocolTv'", TextView.class);
    // The root view gets a listener that does nothing, so taps on empty space are consumed there.
    view = source;
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // clicks on the root view are consumed without further handling
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A repeated call throws here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerEtPhoneNum = null;
    target.registerEtVerification = null;
    target.registerEtPassword = null;
    target.registerEtPasswordAgian = null;
    target.registerBtnRegist = null;
    target.registerFramelayout = null;
    target.registerIvLogo = null;
    target.registerGetVerification = null;
    target.protocolTv = null;

    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    getVerificationView.setOnClickListener(null);
    getVerificationView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
