/*
 * Adapter for TrainingRecordActionBean rows in the item_plan_detail_train layout; convert sets
 * nothing, so every row shows the layout as inflated with no data from its item.
 */
package com.selmevia.speed.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.TrainingRecordActionBean;

import java.util.List;

public class PlanDetailItemAdapter extends BaseQuickAdapter<TrainingRecordActionBean, BaseViewHolder> {
    public PlanDetailItemAdapter(@Nullable List<TrainingRecordActionBean> data) {
        super(R.layout.item_plan_detail_train, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TrainingRecordActionBean item) {

    }
}
