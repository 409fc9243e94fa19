/*
 * Shows each PlanModel as a training card on the home screen. The card shows the plan's type name
 * and a target label built from getTarget(). Tapping a card opens PlanActionDetailActivity with
 * the whole PlanModel. The six view fields are looked up again on each bind and are shared by all
 * rows.
 */
package com.selmevia.speed.home.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.plan.PlanActionDetailActivity;
import com.selmevia.speed.mine.plan.data.PlanModel;

import java.util.List;

public class HomeTopTrainAdapter extends BaseQuickAdapter<PlanModel, BaseViewHolder> {
    /**
     * These fields are overwritten on every bind and refer to the last-bound row only.
     */
    public CheckedTextView mTxtTrainContent;
    public TextView mTxtTrainTarget;
    public CheckedTextView mTxtAction;
    public TextView mTxtActionTarget;
    public CheckedTextView mTxtTrainScore;
    public TextView mTxtScore;
    public HomeTopTrainAdapter(List<PlanModel> data) {
        super(R.layout.item_home_top_train_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PlanModel planModel) {
        initView(baseViewHolder,planModel);
    }

    private void initView(BaseViewHolder baseViewHolder, PlanModel planModel) {
        mTxtTrainContent = baseViewHolder.findView(R.id.txt_train_content);
        mTxtTrainTarget = baseViewHolder.findView(R.id.txt_train_target);
        mTxtAction = baseViewHolder.findView(R.id.txt_action);
        mTxtActionTarget = baseViewHolder.findView(R.id.txt_action_target);
        mTxtTrainScore = baseViewHolder.findView(R.id.txt_train_score);
        mTxtScore = baseViewHolder.findView(R.id.txt_score);
        mTxtTrainContent.setText(planModel.getTypeName());
        // Formatting with %s turns the target into text with String.valueOf, so a null target is
        // shown as "null" after the prefix.
        mTxtTrainTarget.setText(String.format("目标%s", planModel.getTarget()));
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new listener is set on each bind and captures this bind's planModel, so a
                // recycled row opens the plan it currently shows.
                PlanActionDetailActivity.showPlanActionDetailActivity(baseViewHolder.itemView.getContext(),planModel);
            }
        });
    }
}
