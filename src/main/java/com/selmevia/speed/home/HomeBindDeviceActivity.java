/*
 * Device-binding screen: initView relabels the layout's header button as an add-device action and
 * makes a tap open SearchDeviceActivity, while setTitleBar sets the main title.
 */
package com.selmevia.speed.home;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;

public class HomeBindDeviceActivity extends FastTitleActivity {

    @BindView(R.id.tv_add_member)
    TextView mtv_add_member;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The tv_add_member view from the layout serves as the add-device button on this screen.
        mtv_add_member.setText("添加设备");

        mtv_add_member.setOnClickListener(v -> {
            FastUtil.startActivity(mContext, SearchDeviceActivity.class);
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_home_bind_device_layout;
    }

    @Override
    public void setTitleBar(TitleBarView liteTitleBar) {
        liteTitleBar.setTitleMainText("绑定设备");
    }
}
