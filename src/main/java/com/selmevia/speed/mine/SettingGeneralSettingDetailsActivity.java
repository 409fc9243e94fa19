/*
 * Shows one of two settings panels, chosen by an int extra. startSettingDetailsActivity puts the
 * type into the launch intent under the key "type". initView reads it back into mType to decide
 * which layout section is visible, and setTitleBar reads the same mType to pick the title. The
 * value 2 selects the video auto-play panel; any other value, including the -1 default for a
 * missing extra, shows the cache panel.
 */
package com.selmevia.speed.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.speed.R;

public class SettingGeneralSettingDetailsActivity extends FastTitleActivity {
    /**
     * Callers pass these constants as the type extra, and initView and setTitleBar compare mType
     * with them.
     */
    public static final int INTENT_TYPE_CACHE = 1;
    public static final int INTENT_TYPE_VIDEO = 2;

    @BindView(R.id.ll_video_layout)
    LinearLayout mLLVideoLayout;

    @BindView(R.id.ll_cache_layout)
    LinearLayout ll_cache_layout;

    @BindView(R.id.iv_4g_5g_wifi)
    ImageView iv_4g_5g_wifi;

    private TitleBarView mTitleBarView;

    private int mType;

    public static void startSettingDetailsActivity(Context context,int type) {
        Intent intent = new Intent(context, SettingGeneralSettingDetailsActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mType = getIntent().getIntExtra("type",-1);
        if (INTENT_TYPE_VIDEO == mType){
            mLLVideoLayout.setVisibility(View.VISIBLE);
            ll_cache_layout.setVisibility(View.GONE);
            // The network-option image is marked selected only when the video panel is shown; the
            // cache branch leaves it untouched.
            iv_4g_5g_wifi.setSelected(true);
        } else {
            mLLVideoLayout.setVisibility(View.GONE);
            ll_cache_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        mTitleBarView = titleBarView;
        if (mType == INTENT_TYPE_CACHE) {
            mTitleBarView.setTitleMainText("缓存管理");
        } else {
            mTitleBarView.setTitleMainText("视频自动播放");
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_setting_general_setting_details_layout;
    }


}
