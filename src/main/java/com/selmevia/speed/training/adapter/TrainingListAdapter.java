/*
 * Holds rows of item_training_layout for the raw list it is given; TrainingPlanListActivity passes
 * it a list of TrainItemModel.
 */
package com.selmevia.speed.training.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;

import java.util.List;

public class TrainingListAdapter extends BaseQuickAdapter {

    public TextView mTxtTitle;
    public TextView mTxtContent;

    public TrainingListAdapter(List data) {
        super(R.layout.item_training_layout, data);
    }

    /**
     * Stores the views of one row in the shared fields, so after several calls they point at the
     * last row passed in.
     */
    private void initView(BaseViewHolder helper) {
        mTxtTitle = helper.findView(R.id.txt_title);
        mTxtContent = helper.findView(R.id.txt_content);


    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
