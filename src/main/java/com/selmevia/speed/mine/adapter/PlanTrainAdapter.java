/*
 * Shows each training action of a plan as a row with the action's name, image, a status line, a
 * target and a start button. convert hands off to initView, which reads the item's action and
 * status, binds them, and wires the button to open PlanActionDetailActivity for that plan item.
 * The button caption and status text come from three cases: status 0, status 1, and any other
 * value.
 */
package com.selmevia.speed.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.plan.PlanActionDetailActivity;
import com.selmevia.speed.mine.plan.data.PlanModel;
import com.selmevia.speed.training.data.ActionModel;

import java.util.List;

public class PlanTrainAdapter extends BaseQuickAdapter<PlanModel, BaseViewHolder> {
    public PlanTrainAdapter(@Nullable List<PlanModel> data) {
        super(R.layout.item_plan_detail_train, data);
    }

    /**
     * Public fields holding the views of the row bound last; initView overwrites them on every
     * bind.
     */
    public ImageView mIvActionImage;
    public TextView mTxtActionName;
    public TextView mTxtStatus;
    public TextView mTxtTarget;
    public TextView mTxtStart;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PlanModel item) {
        initView(holder, item);
    }

    private void initView(BaseViewHolder baseViewHolder, PlanModel item) {
        // The action must not be null, because its name and image URL are read below without a
        // check.
        ActionModel action = item.getAction();
        int status = item.getStatus();
        mIvActionImage = baseViewHolder.findView(R.id.iv_action_image);
        mTxtActionName = baseViewHolder.findView(R.id.txt_action_name);
        mTxtStatus = baseViewHolder.findView(R.id.txt_status);
        mTxtTarget = baseViewHolder.findView(R.id.txt_target);
        mTxtStart = baseViewHolder.findView(R.id.txt_start);
        mTxtStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context comes from the row's own view, so the adapter keeps no context of
                // its own.
                PlanActionDetailActivity.showPlanActionDetailActivity(baseViewHolder.itemView.getContext(),item);
            }
        });
        mTxtActionName.setText(action.getName());
        GlideManager.loadImg(action.getImgUrl(), mIvActionImage);
        // Only status 0 shows the target angle, e.g. 30 shows "30°". Other statuses empty the
        // target text, and feedback empties the status line too, so a recycled row keeps neither.
        if (status == 0) {
            mTxtStart.setText("开始训练");
            mTxtStatus.setText("未开始|目标");
            mTxtTarget.setText(item.getTarget() + "°");
        } else if (status == 1) {
            mTxtStart.setText("重新开始");
            mTxtStatus.setText("已完成|100%");
            mTxtTarget.setText("");
        } else {
            mTxtStart.setText("训练反馈");
            mTxtStatus.setText("");
            mTxtTarget.setText("");
        }
    }
}
