/*
 * Shows each page-settings entry as one row whose only content is the entry's title. The public
 * mSettingName field is reassigned on every bind, so it refers to the last row bound.
 */
package com.selmevia.speed.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.PageSettingsModel;

import java.util.List;

public class MineSettingAdapter extends BaseQuickAdapter<PageSettingsModel, BaseViewHolder> {
    public TextView mSettingName;

    public MineSettingAdapter(List<PageSettingsModel> data) {
        super(R.layout.item_mine_setting_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PageSettingsModel pageSettingsModel) {
        mSettingName = holder.findView(R.id.tv_setting_name);
        mSettingName.setText(pageSettingsModel.getTitle());

    }
}
