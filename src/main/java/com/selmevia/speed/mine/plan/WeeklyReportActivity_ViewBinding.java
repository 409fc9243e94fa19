/*
 * Binds the activity's annotated view fields. The constructor looks up each view by id under a
 * root view and stores it in the matching field, and unbind clears them all and detaches from the
 * activity.
 */
package com.selmevia.speed.mine.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.selmevia.speed.R;

public class WeeklyReportActivity_ViewBinding implements Unbinder {
  private WeeklyReportActivity target;

  public WeeklyReportActivity_ViewBinding(WeeklyReportActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WeeklyReportActivity_ViewBinding(WeeklyReportActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1_week, "field 'chart'", PieChart.class);
    target.my_action_list = Utils.findRequiredViewAsType(source, R.id.my_action_list, "field 'my_action_list'", RecyclerView.class);
    target.iv_after_week = Utils.findRequiredViewAsType(source, R.id.iv_after_week, "field 'iv_after_week'", ImageView.class);
    target.iv_next_week = Utils.findRequiredViewAsType(source, R.id.iv_next_week, "field 'iv_next_week'", ImageView.class);
    target.tv_week_number = Utils.findRequiredViewAsType(source, R.id.tv_week_number, "field 'tv_week_number'", TextView.class);
    target.tv_not_data = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tv_not_data'", TextView.class);
    target.tv_time_date = Utils.findRequiredViewAsType(source, R.id.tv_time_date, "field 'tv_time_date'", TextView.class);
  }

  @Override
  public void unbind() {
    WeeklyReportActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.my_action_list = null;
    target.iv_after_week = null;
    target.iv_next_week = null;
    target.tv_week_number = null;
    target.tv_not_data = null;
    target.tv_time_date = null;
  }
}
