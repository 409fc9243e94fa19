/*
 * Shows each PlanModel as a daily training row with its name, its completed and total counts, and
 * a progress bar set from getProportion(). Tapping a row opens PlanActionDetailActivity with the
 * plan's action. The public view fields are reassigned on every bind, so they always hold the
 * views of the last row bound.
 */
package com.selmevia.speed.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.plan.PlanActionDetailActivity;
import com.selmevia.speed.mine.plan.data.PlanModel;

import java.util.List;

public class HomeBottomTrainAdapter extends BaseQuickAdapter<PlanModel, BaseViewHolder> {
    /**
     * These fields are shared across all rows and are replaced on each convert call. Reading them
     * later gives the last-bound row's views, not those of a chosen position.
     */
    public TextView mTxtDayTrainTitle;
    public TextView mTxtCompletedCount;
    public TextView mTxtCount;
    public LinearLayout mLayoutContent;
    public ProgressBar mProgress;
    public HomeBottomTrainAdapter(List<PlanModel> data) {
        super(R.layout.item_day_train_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PlanModel planModel) {
        initView(baseViewHolder,planModel);
    }

    private void initView(BaseViewHolder baseViewHolder, PlanModel planModel) {
        mTxtDayTrainTitle = baseViewHolder.findView(R.id.txt_day_train_title);
        mTxtCompletedCount = baseViewHolder.findView(R.id.txt_completed_count);
        mTxtCount = baseViewHolder.findView(R.id.txt_count);
        mLayoutContent = baseViewHolder.findView(R.id.layout_content);
        mProgress = baseViewHolder.findView(R.id.progress);
        mTxtDayTrainTitle.setText(planModel.getName());
        // The two counts go into separate TextViews. For example, 3 completed out of 7 gives "3/"
        // here and "7" plus the day suffix in the next view.
        mTxtCompletedCount.setText(planModel.getCompletedCount()+"/");
        mTxtCount.setText(planModel.getCount()+"天");
        // The proportion is passed to setProgress unchanged, so it is read against the
        // ProgressBar's maximum.
        mProgress.setProgress(planModel.getProportion());
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen is given planModel.getAction(), not the plan, unlike
                // HomeTopTrainAdapter.
                PlanActionDetailActivity.showPlanActionDetailActivity(baseViewHolder.itemView.getContext(),planModel.getAction());
            }
        });
    }
}
