/*
 * Renders a plan section of a multitype list as a horizontal strip of plans, plus a "more" link.
 * The bound PlanModel item is not read; the rows come from planModels, so setItemModels must run
 * before binding. Tapping a cover opens PlanDetailActivity for that plan, and tapping txt_more
 * starts MinePlanActivity. Each bind reassigns the public view fields and gives the strip a new
 * adapter.
 */
package com.selmevia.speed.training.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drakeet.multitype.ItemViewBinder;
import com.selmevia.common.decortion.HorizontalSpaceItemDecoration;
import com.selmevia.common.impl.widget.NiceImageView;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.common.util.DimensUtils;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.plan.MinePlanActivity;
import com.selmevia.speed.mine.plan.PlanDetailActivity;
import com.selmevia.speed.mine.plan.data.PlanModel;

import java.util.ArrayList;

public class SecondItemViewBinder extends ItemViewBinder<PlanModel, BaseViewHolder> {

    public TextView mTxtMore;
    public RecyclerView mPlanList;
    /**
     * The strip adapter receives this reference itself, so the strip shows whatever this list
     * holds when the adapter binds.
     */
    public ArrayList<PlanModel> planModels;

    public void setItemModels(ArrayList<PlanModel> planModels) {
        this.planModels = planModels;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.second_item_layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull PlanModel item) {
        initView(holder);
    }

    private void initView(BaseViewHolder holder) {
        Context context = holder.itemView.getContext();

        mTxtMore = holder.findView(R.id.txt_more);
        mPlanList = holder.findView(R.id.plan_list);

        // The strip scrolls horizontally from left to right, with a 10dp gap between items.
        mPlanList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Checking the count keeps rebinding from adding one more gap each time.
        if (mPlanList.getItemDecorationCount() == 0) {
            mPlanList.addItemDecoration(new HorizontalSpaceItemDecoration(DimensUtils.dip2px(context, 10f)));
        }
        // If planModels is null, the adapter holds no data and the strip stays empty.
        mPlanList.setAdapter(new BaseQuickAdapter(R.layout.item_plan, planModels) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                Context context = helper.itemView.getContext();
                TextView txtName = helper.findView(R.id.txt_name);
                TextView txtTime = helper.findView(R.id.txt_time);
                NiceImageView ivCover = helper.findView(R.id.iv_cover);
                // The raw adapter hands the item over as Object, so it is cast; every element must
                // be a PlanModel.
                PlanModel planModel = (PlanModel) item;
                txtName.setText(planModel.getName());
                // The day count is joined with a fixed suffix; for example, getDay() of 7 shows
                // "7天".
                txtTime.setText(planModel.getDay() + "天");
                GlideManager.loadImg(planModel.getImgUrl(), ivCover);
                // The listener captures this row's planModel, and each convert replaces the
                // listener of a recycled row, so a tap opens the plan currently shown.
                ivCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PlanDetailActivity.showPlanDetailActivity(context, planModel);
                    }
                });
            }
        });
        // The lambda uses the item view's context from the start of initView to start the
        // activity.
        mTxtMore.setOnClickListener(view -> FastUtil.startActivity(context, MinePlanActivity.class));
    }
}
