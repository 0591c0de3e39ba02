/*
 * Binds HomeFragment's view fields to the inflated layout and wires its main button. The
 * constructor looks up each id in source, failing on a missing view or a wrong type, and keeps the
 * button so unbind can detach its listener. The click handler shows the plan dialog when no book
 * id is stored; otherwise it starts the memorize screen, passing the fragment's isFinish. unbind
 * nulls every field and refuses a second call.
 */
package com.lorvato.rootwords.module.home;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app500qp.cocosandroid.R;
import com.github.mikephil.charting.charts.LineChart;
import com.lorvato.rootwords.activity.NumberActivity;
import com.lorvato.rootwords.widget.CompletedView;
import com.lorvato.rootwords.widget.MyChartView;

import app.plan.dialog.PlanMakeDialog;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  public View viewOpenTodayTask;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.arcView = Utils.findRequiredViewAsType(source, R.id.dynamicArcView, "field 'arcView'", CompletedView.class);
    target.arcView1 = Utils.findRequiredViewAsType(source, R.id.dynamicArcView1, "field 'arcView1'", CompletedView.class);
    target.arcView2 = Utils.findRequiredViewAsType(source, R.id.dynamicArcView2, "field 'arcView2'", CompletedView.class);
    target.myChartView = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'myChartView'", MyChartView.class);
    target.tvAlreadyStudy = Utils.findRequiredViewAsType(source, R.id.fragment_home_already_study, "field 'tvAlreadyStudy'", TextView.class);
    target.tvAlreadyFuxi = Utils.findRequiredViewAsType(source, R.id.fragment_home_already_fuxi, "field 'tvAlreadyFuxi'", TextView.class);
    target.tvAlreadyControl = Utils.findRequiredViewAsType(source, R.id.fragment_home_already_contrlo, "field 'tvAlreadyControl'", TextView.class);
    target.zongshu = Utils.findRequiredViewAsType(source, R.id.zongshu, "field 'zongshu'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.linear11 = Utils.findRequiredViewAsType(source, R.id.linear11, "field 'linear11'", LinearLayout.class);
    View view;
    // The button is looked up and cast in two steps so the same View can receive the listener and
    // be stored for unbind.
    view = Utils.findRequiredView(source, R.id.open_today_task, "field 'openTodayTask' and method 'onViewClicked'");
    target.openTodayTask = Utils.castView(view, R.id.open_today_task, "field 'openTodayTask'", Button.class);
    viewOpenTodayTask = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        HomeFragment fragment = target;
        // Requires an attached activity because the preferences read and the screen launches both
        // use it.
        if (fragment.getActivity() != null && v.getId() == R.id.open_today_task) {
          // no study book chosen yet: let the user make a plan first
          if (fragment.getActivity().getSharedPreferences("config", Context.MODE_PRIVATE).getInt("bookId", -1) <= 0) {
            PlanMakeDialog dialog = PlanMakeDialog.newInstance();
            dialog.show(fragment.getFragmentManager(), "plan_make");
            // The chosen plan goes to onPlanSelected, which refreshes the dashboard with the new
            // book.
            dialog.listener = plan -> fragment.onPlanSelected(plan);
          } else if (fragment.isFinish) {
            // The flag passed is the fragment's isFinish, so a finished day starts the memorize
            // screen with true.
            NumberActivity.startMemorize(fragment.getActivity(), true);
          } else {
            NumberActivity.startMemorize(fragment.getActivity(), false);
          }
        }
      }
    });
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.baifenbi1 = Utils.findRequiredViewAsType(source, R.id.baifenbi1, "field 'baifenbi1'", TextView.class);
    target.baifenbi2 = Utils.findRequiredViewAsType(source, R.id.baifenbi2, "field 'baifenbi2'", TextView.class);
    target.baifenbi3 = Utils.findRequiredViewAsType(source, R.id.baifenbi3, "field 'baifenbi3'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.ti = Utils.findRequiredViewAsType(source, R.id.ti, "field 'ti'", LinearLayout.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.oneTv, "field 'oneTv'", TextView.class);
    target.twoTv = Utils.findRequiredViewAsType(source, R.id.twoTv, "field 'twoTv'", TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.threeTv, "field 'threeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Throws on a second call because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arcView = null;
    target.arcView1 = null;
    target.arcView2 = null;
    target.myChartView = null;
    target.tvAlreadyStudy = null;
    target.tvAlreadyFuxi = null;
    target.tvAlreadyControl = null;
    target.zongshu = null;
    target.textView = null;
    target.linear11 = null;
    target.openTodayTask = null;
    target.mChart = null;
    target.baifenbi1 = null;
    target.baifenbi2 = null;
    target.baifenbi3 = null;
    target.linearLayout = null;
    target.ti = null;
    target.oneTv = null;
    target.twoTv = null;
    target.threeTv = null;

    // Removing the listener drops its reference to the fragment held by the click closure.
    viewOpenTodayTask.setOnClickListener(null);
    viewOpenTodayTask = null;
  }
}
