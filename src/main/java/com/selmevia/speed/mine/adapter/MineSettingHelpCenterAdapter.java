/*
 * Shows each help-center title string in its own row. The public mSettingName field is reassigned
 * on every bind and refers to the last bound row.
 */
package com.selmevia.speed.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;

import java.util.List;

public class MineSettingHelpCenterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TextView mSettingName;

    public MineSettingHelpCenterAdapter(List<String> data) {
        super(R.layout.item_setting_help_center_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String title) {
        mSettingName = holder.findView(R.id.tv_help_center_title);
        mSettingName.setText(title);
    }
}
