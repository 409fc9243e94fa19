/*
 * Shows a plan's cover and name above a training calendar and lists the plans for the selected
 * day. The day starts as the calendar's current date. Each selection stores a new day string and
 * requests that day's plans, and only the reply for the latest day reaches the list. Tapping the
 * calendar heading expands or shrinks the calendar, and three links open report and progress
 * screens.
 */
package com.selmevia.speed.mine.plan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.common.manager.LoggerManager;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.mine.adapter.PlanTrainAdapter;
import com.selmevia.speed.mine.plan.data.PlanModel;
import com.selmevia.speed.mine.service.UserRepository;

import java.util.ArrayList;

public class PlanDetailActivity extends FastTitleActivity {
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.txt_calendar)
    TextView mTxtCalendar;
    @BindView(R.id.titleBar_headFastLib)
    TitleBarView titleBarHeadFastLib;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.txt_train_name)
    TextView txtTrainName;
    @BindView(R.id.txt_current)
    TextView txtCurrent;
    @BindView(R.id.txt_progress)
    TextView txtProgress;
    @BindView(R.id.txt_course)
    TextView txtCourse;
    @BindView(R.id.txt_see_detail)
    TextView txtSeeDetail;
    @BindView(R.id.train_list)
    RecyclerView trainList;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.layout_bottom_button)
    LinearLayout layoutBottomButton;

    /**
     * Read from the intent extra. When it is absent, the cover image and name are not set here.
     */
    private PlanModel planModel;
    /**
     * Day of the latest request, written as year-month-day with unpadded numbers, so month 3 day 5
     * gives ...-3-5. Replies are matched against it.
     */
    private String day;

    public static void showPlanDetailActivity(Context context, PlanModel planModel) {
        Intent intent = new Intent(context, PlanDetailActivity.class);
        intent.putExtra("planModel", planModel);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_plan_detail_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The heading shows the year and month joined by a dot, so month 7 appears after the year
        // as .7.
        mTxtCalendar.setText(String.format("训练日历%s%s", calendarView.getCurYear(), "." + calendarView.getCurMonth()));
        trainList.setLayoutManager(new LinearLayoutManager(mContext));
        planModel = (PlanModel) getIntent().getSerializableExtra("planModel");
        // Loads the list before any selection, so the current day's plans appear when the screen
        // opens.
        day = calendarView.getCurYear() + "-" + calendarView.getCurMonth() + "-" + calendarView.getCurDay();
        getPlanList(day);

        if (planModel != null) {
            GlideManager.loadImg(planModel.getImgUrl(), mIvCover);
            // Appends 训练 directly to the type name, with no space.
            txtTrainName.setText(planModel.getTypeName() + "训练");
            planModel.getCompleteDay();
        }

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                day = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                mTxtCalendar.setText(String.format("%s月%s日训练情况", calendar.getMonth(), calendar.getDay()));
                LoggerManager.d("calendarView", String.format("训练情况%s", day));
                mTxtCalendar.setText(String.format("训练日历%s.%s", calendar.getYear(), +calendar.getMonth()));
                // Each selection sends a new request; a reply for a day no longer selected is
                // dropped.
                getPlanList(day);
            }
        });
        // Toggles the calendar: it collapses when expanded and expands otherwise.
        mTxtCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (calendarLayout.isExpand()) {
                    calendarLayout.shrink();
                } else {
                    calendarLayout.expand();
                }
            }
        });
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        // Transparent, immersive title bar with white text and a white back icon.
        titleBar.setLeftTextDrawable(R.mipmap.ic_white_back);
        titleBar.setTextColor(Color.WHITE);
        titleBar.setTitleMainText("训练计划");
        titleBar.setBackgroundResource(R.color.transparent);
        titleBar.setImmersible(this, true);
    }

    @OnClick({R.id.txt_see_detail, R.id.txt_course, R.id.txt_week_report, 2131363139})
    public void onClick(View view) {
        // Maps each bound id to one screen. Ids without a case do nothing.
        switch (view.getId()) {
            case R.id.txt_see_detail:
                FastUtil.startActivity(mContext, WeekReportActivity.class);
                break;
            case R.id.txt_course:
                FastUtil.startActivity(mContext, ProgressActivity.class);
                break;
            case R.id.txt_week_report:
                FastUtil.startActivity(mContext, WeeklyReportActivity.class);
                break;
        }
    }

    private void getPlanList(String day) {
        UserRepository.getInstance().getDayPlanList(day).subscribe(new FastLoadingObserver<BaseEntity<ArrayList<PlanModel>>>() {
            @Override
            public void _onNext(BaseEntity<ArrayList<PlanModel>> data) {
                // The request's own day, captured by this callback, is compared with the field,
                // which holds the latest selection. If the user has picked another day since the
                // request was sent, the two differ and the reply is ignored.
                if (day.equals(PlanDetailActivity.this.day)) {
                    initTrainList(data.data);
                }
            }
        });
    }

    private void initTrainList(ArrayList<PlanModel> data) {
        // A new adapter is set on each accepted reply, replacing the previous list completely.
        trainList.setAdapter(new PlanTrainAdapter(data));
    }
}
