/*
 * Shows the privacy settings layout as a fragment with no other setup: initView and setTitleBar do
 * nothing, and newInstance attaches an empty argument bundle. MineSettingDetailsActivity places it
 * in its content container for type 4.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.fragment.FastTitleFragment;
import com.selmevia.speed.R;

/**
 * 隐私设置
 */
public class PrivacySettingsFragment extends FastTitleFragment {
    @Override
    public int getContentLayout() {
        return R.layout.fragment_privacy_setting_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {

    }

    public static PrivacySettingsFragment newInstance() {
        Bundle args = new Bundle();
        PrivacySettingsFragment fragment = new PrivacySettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
