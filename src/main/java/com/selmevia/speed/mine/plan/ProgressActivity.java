/*
 * Shows plan progress for week 1 as a bar chart plus two lists. initView styles the chart,
 * connects both lists to one shared PlanModel list and calls getPlanList. When the request
 * succeeds, the list is replaced, both adapters are refreshed, the first plan's day count and
 * start and end times fill the two text views, and initData plots bars from each plan's total
 * days. Because both adapters share planModelist, clearing and refilling it updates both lists at
 * once.
 */
package com.selmevia.speed.mine.plan;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.mine.plan.adapter.PlanFinishListAdapter;
import com.selmevia.speed.mine.plan.adapter.PlanPingFenListAdapter;
import com.selmevia.speed.mine.plan.data.PlanModel;
import com.selmevia.speed.mine.service.UserRepository;

import java.util.ArrayList;

public class ProgressActivity extends FastTitleActivity {

  @BindView(R.id.chart1) BarChart chart;
  @BindView(R.id.recycle_day_finish) RecyclerView recycle_day_finish;
  @BindView(R.id.recyclerView_pingfen) RecyclerView recyclerView_pingfen;
  @BindView(R.id.tv_total_time) TextView tv_total_time;
  @BindView(R.id.tv_plan_time) TextView tv_plan_time;

  @Override public int getContentLayout() {
    return R.layout.activity_progress_layout;
  }

  @Override public void initView(Bundle savedInstanceState) {

    // Chart setup turns off the description, grid lines, bar shadow and legend, puts the x axis at
    // the bottom, and animates the bars rising over 1500 ms.
    chart.getDescription().setEnabled(false);
    // With more than 60 entries on screen, the chart stops drawing value labels.
    chart.setMaxVisibleValueCount(60);
    chart.setPinchZoom(false);
    chart.setDrawBarShadow(false);
    chart.setDrawGridBackground(false);
    XAxis xAxis = chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawGridLines(false);
    chart.getAxisLeft().setDrawGridLines(false);
    chart.animateY(1500);
    chart.getLegend().setEnabled(false);
    // The same list instance goes to both adapters, so getPlanList only has to refill it and
    // notify each adapter.
    planModelist = new ArrayList<>();
    planFinishListAdapter = new PlanFinishListAdapter(planModelist);
    recycle_day_finish.setAdapter(planFinishListAdapter);
    recycle_day_finish.setLayoutManager(new LinearLayoutManager(mContext));
    planPingFenListAdapter = new PlanPingFenListAdapter(planModelist);
    recyclerView_pingfen.setAdapter(planPingFenListAdapter);
    recyclerView_pingfen.setLayoutManager(new LinearLayoutManager(mContext));
    // Requests week 1 once, when the view is set up.
    getPlanList(1);
  }

  /**
   * Builds one bar per plan, the x value being the plan's index and the height its total days,
   * capped at day bars. If day exceeds the list size all plans are plotted, otherwise only the
   * first day plans. Example: with 5 plans, day 3 gives bars at x 0, 1, 2, while day 8 gives bars
   * at x 0 to 4.
   */
  private void initData(ArrayList<PlanModel> data, int day) {
    ArrayList<BarEntry> values = new ArrayList<>();
    if (day > data.size()) {
      if (data != null && data.size() > 0) {
        for (int i = 0; i < data.size(); i++) {
          values.add(new BarEntry(i, data.get(i).getTotalDay()));
        }
      }
    } else {
      for (int i = 0; i < day; i++) {
        values.add(new BarEntry(i, data.get(i).getTotalDay()));
      }
    }
    BarDataSet set1;

    // On later calls the existing first data set is reused and its values swapped, then both the
    // data and the chart are told to recompute; on the first call a new data set is built instead.
    if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
      set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
      set1.setValues(values);
      set1.setColor(Color.parseColor("#0091FF"));
      chart.getData().notifyDataChanged();
      chart.notifyDataSetChanged();
    } else {
      set1 = new BarDataSet(values, "Data Set");
      set1.setColors(new int[] { Color.parseColor("#0091FF") });
      // Value labels above the bars are hidden.
      set1.setDrawValues(false);

      ArrayList<IBarDataSet> dataSets = new ArrayList<>();
      dataSets.add(set1);
      chart.setData(new BarData(dataSets));
      // setFitBars pads the x axis by half a bar width so the outer bars are not cut off.
      chart.setFitBars(true);
    }
    // Redraws the chart with the new values in either branch.
    chart.invalidate();
  }

  @Override
  public void setTitleBar(TitleBarView titleBarView) {
    titleBarView.setTitleMainText("计划进程");
  }

  private ArrayList<PlanModel> planModelist;
  private PlanFinishListAdapter planFinishListAdapter;
  private PlanPingFenListAdapter planPingFenListAdapter;

  /**
   * Loads the plans for the given week and refreshes the lists, texts and chart; a response with
   * success false leaves everything as it was.
   */
  private void getPlanList(int week) {
    UserRepository.getInstance()
        .getWeekPlanList(week)
        .subscribe(new FastObserver<BaseEntity<ArrayList<PlanModel>>>() {
          @Override public void _onNext(BaseEntity<ArrayList<PlanModel>> entity) {
            if (!entity.success)
              return;
            planModelist.clear();
            planModelist.addAll(entity.getData());
            planFinishListAdapter.notifyDataSetChanged();
            planPingFenListAdapter.notifyDataSetChanged();
            // The texts and chart take their day count and dates from the first plan only, and
            // stay unchanged when the list is empty.
            if (planModelist.size() > 0) {
              tv_total_time.setText("已坚持训练" + planModelist.get(0).getDay() + "天");
              tv_plan_time.setText(
                  planModelist.get(0).getStartTime() + "~" + planModelist.get(0).getEndTime());

              // The first plan's day count caps how many bars initData draws.
              initData(entity.data, planModelist.get(0).getDay());
            }
          }
        });
  }
}
