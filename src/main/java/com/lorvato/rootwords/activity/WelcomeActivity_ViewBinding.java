/*
 * ButterKnife-style binding for WelcomeActivity. The constructor looks up each view by id into the
 * activity's fields and fails at once if a view is missing or of the wrong type. Clicks on the
 * login, register and visitor views go through a debouncing listener to onViewClicked. unbind
 * reverses all of this and may be called only once.
 */
package com.lorvato.rootwords.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app500qp.cocosandroid.R;

/** Binds WelcomeActivity's views; login, register and the visitor link go to onViewClicked. */
public class WelcomeActivity_ViewBinding implements Unbinder {
  public WelcomeActivity target;

  /**
   * Kept so unbind can remove exactly the listeners set here.
   */
  public View[] clickViews;

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type.
    target.welcomeBtnRegister = Utils.findRequiredViewAsType(source, R.id.welcome_btn_register, "field 'welcomeBtnRegister'", Button.class);
    target.welcomeBtnLogin = Utils.findRequiredViewAsType(source, R.id.welcome_btn_login, "field 'welcomeBtnLogin'", Button.class);
    target.visitorLogin = Utils.findRequiredViewAsType(source, R.id.visitorLogin, "field 'visitorLogin'", TextView.class);
    target.copyrightTV = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'copyrightTV'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, org.litepal.R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.protocolBox = Utils.findRequiredViewAsType(source, R.id.protocolBox, "field 'protocolBox'", LinearLayout.class);
    target.btBottom = Utils.findRequiredViewAsType(source, R.id.bt_bottom, "field 'btBottom'", RelativeLayout.class);
    target.protocolTv = Utils.findRequiredViewAsType(source, R.id.protocolTv, "field 'protocolTv'", TextView.class);
    target.welcomeSlogan = Utils.findRequiredViewAsType(source, R.id.welcome_slogan, "field 'welcomeSlogan'", ImageView.class);
    clickViews = new View[] {target.welcomeBtnLogin, target.welcomeBtnRegister, target.visitorLogin};
    for (View view : clickViews) {
      // DebouncingOnClickListener drops a further click that arrives before the first one is
      // handled, so a quick double tap triggers onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind call fails the check above.
    this.target = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
    target.welcomeBtnRegister = null;
    target.welcomeBtnLogin = null;
    target.visitorLogin = null;
    target.copyrightTV = null;
    target.checkBox = null;
    target.protocolBox = null;
    target.btBottom = null;
    target.protocolTv = null;
    target.welcomeSlogan = null;
  }
}
