/*
 * Adapter for plan detail items that inflates item_mine_plan_details_layout for each bean in the
 * given list. Row content is left to the layout, since convert writes nothing into the row.
 */
package com.selmevia.speed.mine.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.MInePlanDetailsBean;

import java.util.List;

public class MinePlanDetailsListAdapter extends BaseQuickAdapter<MInePlanDetailsBean, BaseViewHolder> {
    private LinearLayout mBottomAddressLayout;

    public MinePlanDetailsListAdapter(List<MInePlanDetailsBean> data) {
        super(R.layout.item_mine_plan_details_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MInePlanDetailsBean planDetailsBean) {


    }
}
