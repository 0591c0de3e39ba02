/*
 * A payment screen offering two payment methods, each with a row and a selection icon, and a pay
 * button. All three clickable views share one `onClick`. Picking a row updates payMethod and swaps
 * the two icons. The pay button needs a logged-in user, then creates an order through `PayApi`
 * with a fixed goods id, a method code and a callback chosen by payMethod.
 */
package com.lorvato.rootwords.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.base.BaseActivity;
import com.lorvato.rootwords.common.bean.UserBean;

import app.toolkit.utils.ToastUtils;
import core.words.app.callback.AlipayOrderCallback;
import core.words.app.callback.WxOrderCallback;
import core.words.app.common.util.PhoneNumberUtils;
import core.words.app.net.PayApi;

public class PayActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_wx)
    public RelativeLayout rl_wx;
    @BindView(R.id.rl_alipay)
    public RelativeLayout rl_alipay;
    @BindView(R.id.iv_wx)
    public ImageView iv_wx;
    @BindView(R.id.iv_alipay)
    public ImageView iv_alipay;
    @BindView(R.id.pay_for_advertisement)
    public Button pay_for_advertisement;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        rl_alipay.setOnClickListener(this);
        rl_wx.setOnClickListener(this);
        pay_for_advertisement.setOnClickListener(this);
        // Method 1 is the default, so only the second icon is set to the unselected image at
        // start.
        iv_alipay.setImageResource(R.mipmap.noxuan);
    }

    /**
     * Holds 1 or 2. It is changed only in `onClick`, and the pay button reads it.
     */
    public int payMethod = 1; // 1 微信 2 支付宝

    /**
     * Filled from the logged-in user when the pay button is pressed.
     */
    public String userId;

    public static void start(Context context) {
        Intent starter = new Intent(context, PayActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_wx:
                // Icons are swapped only when the choice changes, so a repeat tap on the same row
                // does nothing.
                if (payMethod != 1) {
                    payMethod = 1;
                    iv_wx.setImageResource(R.mipmap.xuan);
                    iv_alipay.setImageResource(R.mipmap.noxuan);
                }
                break;
            case R.id.rl_alipay:
                if (payMethod != 2) {
                    payMethod = 2;
                    iv_wx.setImageResource(R.mipmap.noxuan);
                    iv_alipay.setImageResource(R.mipmap.xuan);
                }
                break;
            case R.id.pay_for_advertisement:
                UserBean.AppUserBean userBean = ToastUtils.getUser();
                // With no logged-in user, a message is shown and no order is created.
                if (userBean == null) {
                    PhoneNumberUtils.showMessage("请登录再进行付费购买");
                    return;
                }

                // The same fixed goods id is sent for both methods.
                String goodId = "29.9";
                userId = userBean.getId();

                // payMethod 1 sends method code "2" with `WxOrderCallback`; any other value sends
                // "1" with `AlipayOrderCallback`.
                if (payMethod == 1) { // 微信
                    PayApi.createOrder(userId, goodId, "2", new WxOrderCallback(this));
                } else { // 支付宝
                    PayApi.createOrder(userId, goodId, "1", new AlipayOrderCallback(this));
                }
                break;
        }
    }
}
