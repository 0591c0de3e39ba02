/*
 * Binds feedbackEt and the click on feed_back_bt for UserFeedBackActivity. A missing id throws
 * during binding, and unbind clears both, throwing if it is called twice.
 */
package com.lorvato.rootwords.activity.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app500qp.cocosandroid.R;

public class UserFeedBackActivity_ViewBinding implements Unbinder {
  public UserFeedBackActivity target;

  public View viewFeedBackBt;

  public UserFeedBackActivity_ViewBinding(final UserFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.feedbackEt = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'feedbackEt'", EditText.class);
    // The button has no field in the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.feed_back_bt, "method 'onViewClicked'");
    viewFeedBackBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserFeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackEt = null;

    // Removing the listener drops the button's reference to the activity.
    viewFeedBackBt.setOnClickListener(null);
    viewFeedBackBt = null;
  }
}
