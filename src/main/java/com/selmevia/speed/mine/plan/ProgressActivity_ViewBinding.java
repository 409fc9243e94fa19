/*
 * Fills the five view fields of a ProgressActivity from its layout and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and each lookup requires
 * the id to exist with the stated type. unbind nulls target first, so it works once and throws on
 * a second call.
 */
package com.selmevia.speed.mine.plan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.selmevia.speed.R;

public class ProgressActivity_ViewBinding implements Unbinder {
  private ProgressActivity target;

  public ProgressActivity_ViewBinding(ProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * No click listeners are set here, so unbind has only fields to clear.
   */
  public ProgressActivity_ViewBinding(ProgressActivity target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", BarChart.class);
    target.recycle_day_finish = Utils.findRequiredViewAsType(source, R.id.recycle_day_finish, "field 'recycle_day_finish'", RecyclerView.class);
    target.recyclerView_pingfen = Utils.findRequiredViewAsType(source, R.id.recyclerView_pingfen, "field 'recyclerView_pingfen'", RecyclerView.class);
    target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
    target.tv_plan_time = Utils.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'tv_plan_time'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgressActivity target = this.target;
    // target becomes null after the first unbind, so a repeated call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.recycle_day_finish = null;
    target.recyclerView_pingfen = null;
    target.tv_total_time = null;
    target.tv_plan_time = null;
  }
}
