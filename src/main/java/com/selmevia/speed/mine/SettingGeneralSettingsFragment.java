/*
 * A settings screen with two rows, each of which opens SettingGeneralSettingDetailsActivity with a
 * different type. The cache row passes INTENT_TYPE_CACHE and the video row passes
 * INTENT_TYPE_VIDEO, and that type decides both the visible panel and the title on the next
 * screen. initView attaches the listeners directly to the bound rows, so the rows must already be
 * bound when it runs.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.fragment.FastTitleFragment;
import com.selmevia.speed.R;

public class SettingGeneralSettingsFragment extends FastTitleFragment {

    @BindView(R.id.rl_cache_management)
    RelativeLayout mRl_cache_management;

    @BindView(R.id.rl_video_player)
    RelativeLayout mRl_video_player;

    /**
     * The arguments are an empty Bundle, and the fragment never reads from them.
     */
    public static SettingGeneralSettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingGeneralSettingsFragment fragment = new SettingGeneralSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        mRl_cache_management.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingGeneralSettingDetailsActivity.startSettingDetailsActivity(mContext,SettingGeneralSettingDetailsActivity.INTENT_TYPE_CACHE);
            }
        });

        mRl_video_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingGeneralSettingDetailsActivity.startSettingDetailsActivity(mContext,SettingGeneralSettingDetailsActivity.INTENT_TYPE_VIDEO);
            }
        });
    }

    /**
     * Left empty, so this fragment sets nothing on the title bar.
     */
    @Override
    public void setTitleBar(TitleBarView titleBarView) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_general_setting_layout;
    }
}
