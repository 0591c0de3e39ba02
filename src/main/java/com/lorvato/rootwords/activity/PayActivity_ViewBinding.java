/*
 * Binds the two payment rows, their selection icons and the pay button of a PayActivity layout to
 * its fields; unbind nulls all five.
 */
package com.lorvato.rootwords.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app500qp.cocosandroid.R;

public class PayActivity_ViewBinding implements Unbinder {
  public PayActivity target;

  /**
   * Each lookup throws if the id is absent under source or the view isn't the requested class,
   * naming the field in the message.
   */
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    target.rl_wx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rl_wx'", RelativeLayout.class);
    target.rl_alipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rl_alipay'", RelativeLayout.class);
    target.iv_wx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'iv_wx'", ImageView.class);
    target.iv_alipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'iv_alipay'", ImageView.class);
    target.pay_for_advertisement = Utils.findRequiredViewAsType(source, R.id.pay_for_advertisement, "field 'pay_for_advertisement'", Button.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Clearing target before nulling the fields means a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_wx = null;
    target.rl_alipay = null;
    target.iv_wx = null;
    target.iv_alipay = null;
    target.pay_for_advertisement = null;
  }
}
