/*
 * Lists ComplimentaryServiceBean records, one row each showing the bean's name in a single text
 * view.
 */
package com.selmevia.speed.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.ComplimentaryServiceBean;

import java.util.List;

public class ComplimentaryServiceListAdapter extends BaseQuickAdapter<ComplimentaryServiceBean, BaseViewHolder> {
    /**
     * Reassigned in every convert, so it only holds the view of the last bound row.
     */
    private TextView mTvRecordName;
    public ComplimentaryServiceListAdapter(List<ComplimentaryServiceBean> data) {
        super(R.layout.item_mine_complimentary_service_record_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ComplimentaryServiceBean complimentaryServiceBean) {
        mTvRecordName = holder.findView(R.id.tv_record_name);
        mTvRecordName.setText(complimentaryServiceBean.getName());
    }
}
