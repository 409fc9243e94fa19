/*
 * Shows one week of plans. initView sets up the pie chart and the list once and requests week 1,
 * and each arrow tap requests the neighbouring week through getPlanList. On a successful response
 * the callback records the week in mWeek, copies the items into planModelist, sums planned and
 * completed counts, and passes the totals to setData. setData rebuilds the two-slice chart and its
 * completion-rate centre text. planModelist is the same list object the adapter was built with, so
 * it is refilled in place and the adapter is then notified; assigning a new list would leave the
 * adapter showing the old one.
 */
package com.selmevia.speed.mine.plan;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastObserver;
import com.selmevia.common.util.ToastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.mine.plan.adapter.PlanWeekActionListAdapter;
import com.selmevia.speed.mine.plan.data.PlanModel;
import com.selmevia.speed.mine.service.UserRepository;

import java.util.ArrayList;

/**
 * Weekly plan report: a pie chart of planned against completed counts for one week, plus a
 * per-action list. mWeek is the week shown, set when its data arrives, and starts at 1.
 */
public class WeeklyReportActivity extends FastTitleActivity implements OnChartValueSelectedListener {
    @BindView(R.id.iv_after_week)
    ImageView iv_after_week;
    @BindView(R.id.iv_next_week)
    ImageView iv_next_week;
    @BindView(R.id.chart1_week)
    PieChart chart;
    @BindView(R.id.my_action_list)
    RecyclerView my_action_list;
    @BindView(R.id.tv_week_number)
    TextView tv_week_number;
    @BindView(R.id.tv_not_data)
    TextView tv_not_data;

    private PlanWeekActionListAdapter planWeekActionListAdapter;
    /**
     * Shared with planWeekActionListAdapter, which received this exact instance; change its
     * contents, never the reference.
     */
    private ArrayList<PlanModel> planModelist;
    int mWeek = 1;
    @BindView(R.id.tv_time_date)
    TextView tv_time_date;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Slice values are drawn as percentages of their sum. The slices are the planned and
        // completed totals, so 10 planned and 4 completed split the ring 10/14 and 4/14, about 71%
        // and 29%, while the centre text from setData reads 40%.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        // Alpha 0 hides the translucent ring around the hole, whatever its radius.
        chart.setTransparentCircleAlpha(0);

        // Both radii are percentages of the pie's radius, so slices are drawn from 58% of the
        // radius outward.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        chart.setOnChartValueSelectedListener(this);
        chart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(12f);


        chart.setCenterTextColor(Color.parseColor("#0091FF"));
        chart.setCenterTextSize(14f);

        planModelist = new ArrayList<>();
        planWeekActionListAdapter = new PlanWeekActionListAdapter(planModelist);
        my_action_list.setAdapter(planWeekActionListAdapter);
        my_action_list.setLayoutManager(new LinearLayoutManager(this));

        getPlanList(mWeek);
        iv_after_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Week 1 is the lowest; the request for week 0 is never made. mWeek changes only
                // when the week's data arrives.
                if (mWeek - 1 <= 0) {
                    ToastUtil.show("无更多数据");
                    return;
                }
                getPlanList(mWeek - 1);
            }
        });
        iv_next_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound is checked here. A later week that succeeds with an empty list
                // still becomes mWeek and shows the no-data view, so the user can keep stepping
                // forward.
                getPlanList(mWeek + 1);
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_weekly_report_layout;
    }

    @Override
    public void setTitleBar(TitleBarView mBarView) {
        mBarView.setTitleMainText("周报告");
    }

    /**
     * Selection callbacks do nothing; a tap still highlights the slice because per-tap
     * highlighting is enabled.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * count is the planned total, completed the done total. The centre text is completed / count *
     * 100, e.g. 10 planned and 4 completed gives "完成率40.0%". A count of 0 or less shows 0% and
     * avoids dividing by zero.
     */
    private void setData(int count, int completed) {

        Log.e("tanyi", "完成max " + count + "-------------" + completed);
        ArrayList<PieEntry> entries = new ArrayList<>();

        // Index order matters: the first slice is the planned total and takes the first colour
        // below, and the second is the completed total and takes the second.
        entries.add(new PieEntry(count, ""));
        entries.add(new PieEntry(completed, ""));
        if (count <= 0) {
            chart.setCenterText("完成率" + 0 + "%");

        } else {
            // The percentage is not rounded, so 1 completed of 3 prints a long decimal fraction,
            // and completed above count gives more than 100%.
            double ratio = (completed * 1.0) / (count * 1.0);
            chart.setCenterText("完成率" + ratio * 100 + "%");

        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 0));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(Color.parseColor("#829AFF"));
        colors.add(Color.parseColor("#FFA733"));
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        // Transparent value text hides the per-slice percentage labels, so only the centre text
        // shows a rate.
        data.setValueTextColor(Color.TRANSPARENT);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        chart.invalidate();
    }


    /**
     * Loads one week's plans, refreshes the list and chart, and updates the labels and mWeek. If
     * the call fails, the screen and mWeek stay on the week shown before.
     */
    private void getPlanList(int week) {
        Log.e("tanyi", "获取第: " + week + "周数据");
        // The dialog is dismissed in _onNext whether or not the response succeeded.
        showLoading("加载中....");
        UserRepository.getInstance()
                .getWeekPlanList(week)
                .subscribe(new FastObserver<BaseEntity<ArrayList<PlanModel>>>() {
                    @Override
                    public void _onNext(BaseEntity<ArrayList<PlanModel>> value) {
                        dismissProgressDialog();
                        // On a failed response only the loading dialog is dismissed. The week
                        // label, list, chart and mWeek keep their earlier state.
                        if (value.success) {
                            mWeek = week;
                            // Drops the previous week's data before setData installs the new set.
                            chart.clear();
                            tv_week_number.setText("第" + week + "周");
                            planModelist.clear();
                            planModelist.addAll(value.getData());
                            int count = 0;
                            int completed = 0;
                            // For an empty week the list and chart are hidden and tv_time_date
                            // keeps the previous week's range. setData still runs with 0 and 0, so
                            // the hidden chart's centre reads 0%.
                            if (planModelist.size() <= 0) {
                                tv_not_data.setVisibility(View.VISIBLE);
                                my_action_list.setVisibility(View.GONE);
                                chart.setVisibility(View.GONE);
                            } else {
                                // The range comes from the first item only. Splitting on the
                                // midnight time keeps the text before it, so a value of the form
                                // date, space, 00:00:00 yields the date with a trailing space, and
                                // a value without that time is kept whole.
                                String startTime = planModelist.get(0).getStartTime().split("00:00:00")[0];
                                String endTime = planModelist.get(0).getEndTime().split("00:00:00")[0];
                                tv_time_date.setText(startTime+"-"+endTime);
                                tv_not_data.setVisibility(View.GONE);
                                my_action_list.setVisibility(View.VISIBLE);
                                chart.setVisibility(View.VISIBLE);
                                for (int i = 0; i < planModelist.size(); i++) {
                                    // Negative counts are skipped rather than added: counts 5, -1
                                    // and 3 sum to 8.
                                    if (planModelist.get(i).getCount() >= 0) {
                                        count += planModelist.get(i).getCount();
                                    }
                                    if (planModelist.get(i).getCompletedCount() >= 0) {
                                        completed += planModelist.get(i).getCompletedCount();
                                    }
                                }
                            }

                            planWeekActionListAdapter.notifyDataSetChanged();

                            setData(count, completed);
                        }
                    }
                });
    }
}
