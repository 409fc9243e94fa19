/*
 * Adapter for TrainingRecordActionBean rows whose layout depends on the constructor: the
 * one-argument form uses item_action_training_layout and the two-argument form uses
 * item_individual_training_layout. convert sets no item data, so rows show the layout as inflated.
 */
package com.selmevia.speed.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.TrainingRecordActionBean;

import java.util.List;

public class TrainingRecordActionAdapter extends BaseQuickAdapter<TrainingRecordActionBean, BaseViewHolder> {
    public TrainingRecordActionAdapter(@Nullable List<TrainingRecordActionBean> data) {
        super(R.layout.item_action_training_layout, data);
    }
    public TrainingRecordActionAdapter(@Nullable List<TrainingRecordActionBean> data, int isSHOW) {
        super(R.layout.item_individual_training_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TrainingRecordActionBean trainingRecordActionBean) {

    }
}
