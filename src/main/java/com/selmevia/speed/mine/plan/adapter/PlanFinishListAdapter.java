/*
 * Binds each plan item to a row showing its type name, a progress bar of completed against planned
 * count, and the text completed/count.
 */
package com.selmevia.speed.mine.plan.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.plan.data.PlanModel;

import java.util.ArrayList;

public class PlanFinishListAdapter extends BaseQuickAdapter<PlanModel, BaseViewHolder> {

    /**
     * These hold only the row being bound; each convert call overwrites them.
     */
    private  TextView tv_plan_action_name;
    private  TextView tv_action_number;
    private  TextView tv_action_total;
    private ProgressBar progress_action;

    public PlanFinishListAdapter(ArrayList<PlanModel> planModelist) {
        super(R.layout.item_plan_finish_list_layout,planModelist);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanModel planModel) {
        tv_plan_action_name = helper.findView(R.id.tv_plan_action_name);
        tv_plan_action_name.setText(planModel.getTypeName());
        progress_action = helper.findView(R.id.progress_action);
        // Max is set before progress because the bar clamps progress to the current max. Completed
        // 7 of count 5 shows a full bar and the texts 7 and /5.
        progress_action.setMax(planModel.getCount());
        progress_action.setProgress(planModel.getCompletedCount());
        tv_action_number = helper.findView(R.id.tv_action_number);
        tv_action_number.setText(planModel.getCompletedCount()+"");
        tv_action_total = helper.findView(R.id.tv_action_total);
        tv_action_total.setText("/"+planModel.getCount());
    }
}
