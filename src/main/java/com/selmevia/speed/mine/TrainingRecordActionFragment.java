/*
 * Shows a three-column grid of training record cells and opens MinePlanDetailsActivity when any
 * cell is tapped. initView fills the list with three TrainingRecordActionBean objects built with
 * the no-argument constructor, so every launch shows the same three cells. The adapter uses its
 * single-argument constructor here, while the two-column screen passes an extra 2.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selmevia.common.module.fragment.FastTitleFragment;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.adapter.TrainingRecordActionAdapter;
import com.selmevia.speed.mine.data.TrainingRecordActionBean;

import java.util.ArrayList;

public class TrainingRecordActionFragment extends FastTitleFragment {

    @BindView(R.id.rv_training_list)
    RecyclerView mRv_training_list;

    /**
     * A fresh list is assigned on each initView call, so entries never pile up across repeated
     * calls.
     */
    private ArrayList<TrainingRecordActionBean> mList;

    private TrainingRecordActionAdapter trainingRecordActionAdapter;

    public static TrainingRecordActionFragment newInstance() {
        Bundle args = new Bundle();
        TrainingRecordActionFragment fragment = new TrainingRecordActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
         mList = new ArrayList<>();
         mList.add(new TrainingRecordActionBean());
         mList.add(new TrainingRecordActionBean());
         mList.add(new TrainingRecordActionBean());
         trainingRecordActionAdapter = new TrainingRecordActionAdapter(mList);
         mRv_training_list.setAdapter(trainingRecordActionAdapter);
         // With a span count of 3, the three entries sit side by side in a single row.
         mRv_training_list.setLayoutManager(new GridLayoutManager(mContext,3));
        trainingRecordActionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is not used: every cell opens the same details screen with no
                // extras.
                FastUtil.startActivity(mContext,MinePlanDetailsActivity.class);
            }
        });
    }

    /**
     * Nothing is set on the title bar here.
     */
    @Override
    public void setTitleBar(TitleBarView titleBarView) {

    }
    @Override
    public int getContentLayout() {
        return R.layout.fragment_training_record_layout;
    }
}
