/*
 * Follows the same flow as the three-column training record screen, but in two columns. initView
 * builds three default TrainingRecordActionBean entries, passes them to
 * TrainingRecordActionAdapter with an extra argument of 2, lays them out in a two-column grid, and
 * opens MinePlanDetailsActivity on any tap. It reuses fragment_training_record_layout, so the same
 * rv_training_list id is bound.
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

public class TrainingRecordindIvidualFragment extends FastTitleFragment {

    @BindView(R.id.rv_training_list)
    RecyclerView mRv_training_list;

    private ArrayList<TrainingRecordActionBean> mList;

    private TrainingRecordActionAdapter trainingRecordActionAdapter;

    public static TrainingRecordindIvidualFragment newInstance() {
        Bundle args = new Bundle();
        TrainingRecordindIvidualFragment fragment = new TrainingRecordindIvidualFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
         // A new list is created on each call, so running initView again replaces the entries
         // instead of adding to them.
         mList = new ArrayList<>();
         mList.add(new TrainingRecordActionBean());
         mList.add(new TrainingRecordActionBean());
         mList.add(new TrainingRecordActionBean());
         trainingRecordActionAdapter = new TrainingRecordActionAdapter(mList,2);
         mRv_training_list.setAdapter(trainingRecordActionAdapter);
         // With 2 columns, the three entries fill one full row and half of a second: positions 0
         // and 1 sit together, and position 2 starts the next row.
         mRv_training_list.setLayoutManager(new GridLayoutManager(mContext,2));
        trainingRecordActionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is ignored, so every cell leads to the same screen with no extras.
                FastUtil.startActivity(mContext,MinePlanDetailsActivity.class);
            }
        });
    }

    /**
     * The title bar is left untouched.
     */
    @Override
    public void setTitleBar(TitleBarView titleBarView) {

    }


    @Override
    public int getContentLayout() {
        return R.layout.fragment_training_record_layout;
    }
}
