/*
 * Binds the banner container, progress bar and message text of a ReadWordsActivity layout to its
 * fields; unbind nulls them and throws if the binding is already cleared.
 */
package com.lorvato.rootwords.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app500qp.cocosandroid.R;

public class ReadWordsActivity_ViewBinding implements Unbinder {
  public ReadWordsActivity target;

  public ReadWordsActivity_ViewBinding(ReadWordsActivity target, View source) {
    this.target = target;

    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.read_words, "field 'mBannerContainer'", FrameLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", ProgressBar.class);
    // The text view's id comes from `butterknife.R`, not the app's R class, as in
    // `ReadWordsActivity`'s own annotation.
    target.textView = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadWordsActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerContainer = null;
    target.seekBar = null;
    target.textView = null;
  }
}
