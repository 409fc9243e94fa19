/*
 * Binds each weekly action item to a row with its type name, a progress bar of completed against
 * planned count, its target shown in degrees, and a completion percentage.
 */
package com.selmevia.speed.mine.plan.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.plan.data.PlanModel;

import java.util.ArrayList;

public class PlanWeekActionListAdapter extends BaseQuickAdapter<PlanModel, BaseViewHolder> {

    private TextView tv_plan_action_name;
    private TextView tv_action_number;
    private TextView tv_action_total;
    private ProgressBar progress_action;
    private TextView action_jiaodu_value;

    public PlanWeekActionListAdapter(ArrayList<PlanModel> planModelist) {
        super(R.layout.item_plan_week_action_list_layout, planModelist);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanModel planModel) {
        tv_plan_action_name = helper.findView(R.id.tv_plan_action_name);
        tv_plan_action_name.setText(planModel.getTypeName());
        progress_action = helper.findView(R.id.progress_action);
        // Max goes first, so the completed count is not clamped against a smaller earlier max.
        progress_action.setMax(planModel.getCount());
        progress_action.setProgress(planModel.getCompletedCount());
        tv_action_number = helper.findView(R.id.tv_action_number);

        tv_action_total = helper.findView(R.id.tv_action_total);
        action_jiaodu_value = helper.findView(R.id.tv_plan_action_jiaodu_value);

        // A target of 90 shows as 90°.
        action_jiaodu_value.setText(planModel.getTarget() + "°");
        // Both counts must be positive, which also avoids dividing by a zero count. Completed 3 of
        // 4 gives 0.75 and the text 75.0%, while any zero or negative count shows 0%.
        if (planModel.getCompletedCount() > 0 &&planModel.getCount() > 0) {
            double ratio = (planModel.getCompletedCount() * 1.0) / (planModel.getCount() * 1.0);
            tv_action_total.setText(ratio * 100 + "%");
        } else {
            tv_action_total.setText("0" + "%");
        }

    }
}
