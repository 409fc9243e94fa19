/*
 * Fills each plan row with a cover image loaded through GlideManager, the plan name, and a
 * completed-days line.
 */
package com.selmevia.speed.mine.plan.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.common.impl.widget.NiceImageView;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.plan.data.PlanModel;

import java.util.List;

public class PlanListAdapter extends BaseQuickAdapter<PlanModel,BaseViewHolder> {

    private NiceImageView iv_cover;
    private TextView txt_title;
    private TextView txt_desc;

    public PlanListAdapter(List<PlanModel> dataList) {
        super(R.layout.item_plan_layout,dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanModel item) {
        initView(helper,item);
    }

    /**
     * Views are looked up afresh for every bind, so the fields only ever refer to the current row.
     */
    private void initView(BaseViewHolder helper, PlanModel item) {
        iv_cover = helper.findView(R.id.iv_cover);
        txt_title = helper.findView(R.id.txt_title);
        txt_desc = helper.findView(R.id.txt_desc);
        GlideManager.loadImg(item.getImgUrl(),iv_cover);
        txt_title.setText(item.getName());
        // The completed count comes from the nested CompleteDay object, the target from the plan
        // itself.
        PlanModel.CompleteDay completeDay = item.getCompleteDay();
        // %s accepts any value type; 3 completed days and a target of 7 give 完成3/7天.
        txt_desc.setText(String.format("完成%s/%s天",completeDay.getCompletedDay(),item.getTarget()));
    }
}
