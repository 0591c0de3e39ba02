/*
 * Binds the banner container and progress bar of an OverWordsActivity layout to its fields; unbind
 * nulls them and throws if called a second time.
 */
package com.lorvato.rootwords.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app500qp.cocosandroid.R;

public class OverWordsActivity_ViewBinding implements Unbinder {
  public OverWordsActivity target;

  public OverWordsActivity_ViewBinding(OverWordsActivity target, View source) {
    this.target = target;

    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.read_words, "field 'mBannerContainer'", FrameLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OverWordsActivity target = this.target;
    // Nulling the local-copied target makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerContainer = null;
    target.seekBar = null;
  }
}
