/*
 * Binds ShareActivity's views: it finds the image view and gives each of the quan, pengyou and is
 * views a debouncing click listener that forwards the clicked view to onViewClicked. unbind clears
 * the target, the image field and all three listeners.
 */
package com.lorvato.rootwords.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.litepal.R;

public class ShareActivity_ViewBinding implements Unbinder {
  public ShareActivity target;

  public View quanView;

  public View pengyouView;

  public View isView;

  /**
   * Each required lookup throws if its id is missing from source, so the layout must contain all
   * four ids before construction can succeed.
   */
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, com.app500qp.cocosandroid.R.id.quan, "method 'onViewClicked'");
    quanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.app500qp.cocosandroid.R.id.pengyou, "method 'onViewClicked'");
    pengyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.app500qp.cocosandroid.R.id.is, "method 'onViewClicked'");
    isView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    // Removing each listener drops its anonymous class's hold on the activity before the view
    // reference is cleared.
    quanView.setOnClickListener(null);
    quanView = null;
    pengyouView.setOnClickListener(null);
    pengyouView = null;
    isView.setOnClickListener(null);
    isView = null;
  }
}
