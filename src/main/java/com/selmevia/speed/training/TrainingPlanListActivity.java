package com.selmevia.speed.training;

import android.os.Bundle;
import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmevia.common.FastManager;
import com.selmevia.common.decortion.SpaceItemDecoration;
import com.selmevia.common.module.activity.FastRefreshLoadActivity;
import com.selmevia.common.util.DimensUtils;
import com.selmevia.speed.R;
import com.selmevia.speed.training.adapter.TrainingListAdapter;
import com.selmevia.speed.training.data.TrainItemModel;

import java.util.ArrayList;

public class TrainingPlanListActivity extends FastRefreshLoadActivity<TrainItemModel> {

    private ArrayList<TrainItemModel> arrayList;
    private TrainingListAdapter trainingListAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        arrayList = new ArrayList<>();
        // Row spacing is 10 dp converted to pixels.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DimensUtils.dip2px(mContext, 10f)));
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("训练计划");
        titleBar.setRightTextDrawable(R.mipmap.icon_scan);
        titleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.fast_title_bar_refresh_layout;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter is built around arrayList; loadData hands each page to the request control,
        // which puts it into that list.
        return trainingListAdapter = new TrainingListAdapter(arrayList);
    }

    @Override
    public void loadData(int pageNo) {
        // Every page holds two models, whatever pageNo is.
        ArrayList<TrainItemModel> page = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            page.add(new TrainItemModel());
        }
        // Page 1 replaces the rows shown; a later page is added after them.
        FastManager.getInstance().getHttpRequestControl().httpRequestSuccess(getIHttpRequestControl(), page, null);
    }
}
