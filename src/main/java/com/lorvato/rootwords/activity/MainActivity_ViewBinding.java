/*
 * Binds views from a MainActivity layout to that activity's fields and sends clicks on ten of them
 * to the one `onViewClicked` method, which gets the clicked view and must tell them apart by id.
 * The constructor looks each view up under the given source view. Eight views go into activity
 * fields, and each clickable view is also kept here. `unbind` undoes this by nulling the eight
 * activity fields, detaching every click listener and dropping the kept views. It can run only
 * once per binding.
 */
package com.lorvato.rootwords.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app500qp.cocosandroid.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvato.rootwords.widget.CircleImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Kept so `unbind` can null the activity's view fields; `unbind` sets it to null to mark this
   * binding as cleared.
   */
  public MainActivity target;

  /**
   * Each View field below holds one clickable view only so that `unbind` can remove its listener
   * later.
   */
  public View homeTitleView;

  public View headImgView;

  /**
   * Holds the clock_in view, the same object that is cast into `target.clockInView`.
   */
  public View clockInButton;

  public View settingView;

  public View searchView;

  public View readmeView;

  public View drawView;

  public View advertisingView;

  public View introductFunctionsView;

  public View aboutView;

  /**
   * Every lookup throws if the id is missing under source or the view has the wrong class; the
   * quoted text names the field or method for that error. No lookup depends on another, so their
   * order doesn't matter.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable id: the view is fetched once, cast into the activity field where
    // there is one, and kept in the matching field here.
    View view;
    view = Utils.findRequiredView(source, R.id.home_title, "field 'homeTitle' and method 'onViewClicked'");
    target.homeTitle = Utils.castView(view, R.id.home_title, "field 'homeTitle'", TextView.class);
    homeTitleView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // `unbind` clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound by type only with no click handler, so no extra View field is kept for it.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onViewClicked'");
    target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", CircleImageView.class);
    headImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userphone = Utils.findRequiredViewAsType(source, R.id.userphone, "field 'userphone'", TextView.class);
    target.yijianchi_number = Utils.findRequiredViewAsType(source, R.id.yijianchi_number, "field 'yijianchi_number'", TextView.class);
    target.learned = Utils.findRequiredViewAsType(source, R.id.learned, "field 'learned'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clock_in, "field 'clockInView' and method 'onViewClicked'");
    target.clockInView = Utils.castView(view, R.id.clock_in, "field 'clockInView'", ImageView.class);
    clockInButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", BottomNavigationView.class);
    // The setting, search, readme, draw, advertising, introduct_functions and about views have
    // click handlers but no activity field, so only the method is named in the description.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.readme, "method 'onViewClicked'");
    readmeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw, "method 'onViewClicked'");
    drawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.advertising, "method 'onViewClicked'");
    advertisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.introduct_functions, "method 'onViewClicked'");
    introductFunctionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and then nulling the field makes a second call hit the exception
    // below.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these eight fields stops the activity from holding views after unbind.
    target.homeTitle = null;
    target.headImg = null;
    target.drawerLayout = null;
    target.userphone = null;
    target.yijianchi_number = null;
    target.learned = null;
    target.clockInView = null;
    target.navigationView = null;

    // Each listener is removed before the view reference is dropped, so the view no longer points
    // back to target through its listener.
    homeTitleView.setOnClickListener(null);
    homeTitleView = null;
    headImgView.setOnClickListener(null);
    headImgView = null;
    clockInButton.setOnClickListener(null);
    clockInButton = null;
    settingView.setOnClickListener(null);
    settingView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    readmeView.setOnClickListener(null);
    readmeView = null;
    drawView.setOnClickListener(null);
    drawView = null;
    advertisingView.setOnClickListener(null);
    advertisingView = null;
    introductFunctionsView.setOnClickListener(null);
    introductFunctionsView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
