/*
 * Binds WebViewActivity's web view and top bar by id in the constructor; unbind nulls both fields
 * and the target, and a second call throws.
 */
package com.lorvato.rootwords.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app500qp.cocosandroid.R;
import com.lorvato.rootwords.common.widget.LollipopFixedWebView;
import com.lorvato.rootwords.common.widget.TopBar;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the requested
    // type.
    target.function_web = Utils.findRequiredViewAsType(source, R.id.function_web, "field 'function_web'", LollipopFixedWebView.class);
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'top_bar'", TopBar.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.function_web = null;
    target.top_bar = null;
  }
}
