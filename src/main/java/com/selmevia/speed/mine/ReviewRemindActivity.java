/*
 * Shows a paged list of review reminders under a fixed title. Each loadData call requests the
 * given page of reminders. It hands the returned data straight to the shared request control,
 * together with this screen's request-control interface.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmevia.common.FastManager;
import com.selmevia.common.module.activity.FastRefreshLoadActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.home.data.RemindBean;
import com.selmevia.speed.mine.adapter.ReviewRemindAdapter;

import java.util.ArrayList;

public class ReviewRemindActivity extends FastRefreshLoadActivity {
    private ReviewRemindAdapter reviewRemindAdapter;

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with an empty list; rows are supplied after each load.
        reviewRemindAdapter = new ReviewRemindAdapter(new ArrayList<>());
        return reviewRemindAdapter;
    }

    @Override
    public void loadData(int page) {
        // Unlike the video list, this screen passes the page number through to the request.
        PublishRepository.getInstance().getRemindList(page).subscribe(new FastLoadingObserver<BaseEntity<ArrayList<RemindBean>>>() {
            @Override
            public void _onNext(BaseEntity<ArrayList<RemindBean>> arrayListBaseEntity) {
                // Passes data on without looking at the success flag; the third argument is null.
                FastManager.getInstance().getHttpRequestControl().httpRequestSuccess(getIHttpRequestControl(), arrayListBaseEntity.data, null);
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("复查提醒");
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_fressh_layout;
    }
}
