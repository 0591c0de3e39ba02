/*
 * Connects WordSpellingActivity's annotated fields to views found under the given root view, and
 * sends clicks on next and include_simple_words to onViewClicked. Each lookup throws when its id
 * is missing from the layout or has the wrong type, so the layout must contain every id listed
 * here. unbind reverses all of this.
 */
package com.lorvato.rootwords.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app500qp.cocosandroid.R;
import com.jkb.vcedittext.VerificationCodeEditText;

public class WordSpellingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; unbind uses that to reject a second call.
   */
  public WordSpellingActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  public View viewNext;

  public View viewIncludeSimpleWords;

  public WordSpellingActivity_ViewBinding(final WordSpellingActivity target, View source) {
    this.target = target;

    View view;
    target.fayin = Utils.findRequiredViewAsType(source, R.id.fayin, "field 'fayin'", TextView.class);
    target.waikan = Utils.findRequiredViewAsType(source, R.id.waikan, "field 'waikan'", TextView.class);
    target.jieshi = Utils.findRequiredViewAsType(source, R.id.jieshi, "field 'jieshi'", TextView.class);
    target.vCi = Utils.findRequiredViewAsType(source, R.id.v_ci, "field 'vCi'", TextView.class);
    target.voice = Utils.findRequiredViewAsType(source, R.id.voice, "field 'voice'", ImageView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ImageView.class);
    // next is both a field and a click target, so it is looked up once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    // DebouncingOnClickListener ignores a burst of rapid taps, so one check cannot run twice from
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSelling = Utils.findRequiredViewAsType(source, R.id.edit_selling, "field 'editSelling'", VerificationCodeEditText.class);
    target.newReply = Utils.findRequiredViewAsType(source, R.id.new_reply, "field 'newReply'", TextView.class);
    target.soundMarkTv = Utils.findRequiredViewAsType(source, R.id.soundMarkTv, "field 'soundMarkTv'", TextView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", RelativeLayout.class);
    target.infoContainer = Utils.findRequiredViewAsType(source, butterknife.R.id.info, "field 'infoContainer'", FrameLayout.class);
    // include_simple_words has no field; only its click listener is attached, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.include_simple_words, "method 'onViewClicked'");
    viewIncludeSimpleWords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WordSpellingActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fayin = null;
    target.waikan = null;
    target.jieshi = null;
    target.vCi = null;
    target.voice = null;
    target.collect = null;
    target.next = null;
    target.editSelling = null;
    target.newReply = null;
    target.soundMarkTv = null;
    target.contentContainer = null;
    target.infoContainer = null;

    // Removing the listeners drops the views' references to the activity.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewIncludeSimpleWords.setOnClickListener(null);
    viewIncludeSimpleWords = null;
  }
}
