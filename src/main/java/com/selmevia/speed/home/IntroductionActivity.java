/*
 * Shows an introduction screen whose top and bottom back controls both close it and whose scan
 * icon opens ScanActivity. After wiring those taps, initView requests the
 * "SinglePageSettingsGroup" system configuration group. On a successful reply the handler walks
 * the returned configs looking for one key; on failure it shows the server's error text as a
 * toast. The bound fields are assigned by IntroductionActivity_ViewBinding, so they must be set
 * before initView uses them.
 */
package com.selmevia.speed.home;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.tab.CommonTabLayout;
import com.selmevia.common.entity.FastTabEntity;
import com.selmevia.common.immersive.ImmersionBar;
import com.selmevia.common.module.activity.FastMainActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.home.data.GroupBean;
import com.selmevia.speed.scan.ScanActivity;

import java.util.List;

public class IntroductionActivity extends FastMainActivity {

    /**
     * These four fields are filled and cleared by IntroductionActivity_ViewBinding, not by this
     * class.
     */
    @BindView(R.id.rl_bottom_layout)
    RadiusRelativeLayout rlBottomLayout;
    @BindView(R.id.tv_ic_back)
    TextView tvIcBack;
    @BindView(R.id.tv_bottom_back)
    TextView tvBottomBack;
    @BindView(R.id.iv_introduction_scan)
    ImageView ivIntroductionScan;

    @Override
    public int getContentLayout() {
        // Supplying the layout id also turns on a transparent immersive status bar as a side
        // effect.
        ImmersionBar.with(this).transparentStatusBar().init();
        return R.layout.activity_introduction_layout;
    }

    /**
     * Left empty because this screen has no tabs, which matches the null tab list below.
     */
    @Override
    public void setTabLayout(CommonTabLayout mainTabLayout) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The bottom button is relabelled "return to home page" but only finishes this activity,
        // the same as the top back icon.
        tvBottomBack.setText("返回首页");
        tvBottomBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvIcBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivIntroductionScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is the activity context provided by FastMainActivity, used as the
                // starting context for the scan screen.
                FastUtil.startActivity(mContext, ScanActivity.class);
            }
        });

        // The configuration request is started after all listeners are set, so the screen is
        // interactive while it loads.
        getSystemConfigs();
    }

    @Override
    public List<FastTabEntity> getTabList() {
        // Returning null means there are no tab entries for the base class to build.
        return null;
    }

    protected void hideStatusBar() {
        // Passing the same flag as value and mask switches fullscreen on while leaving the
        // window's other flags untouched.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /***
     * 获取系统配置
     */
    private void getSystemConfigs() {
        PublishRepository.getInstance().getSystemConfigs("SinglePageSettingsGroup")
                .subscribe(new FastLoadingObserver<BaseEntity<GroupBean>>() {
                    @Override
                    public void _onNext(BaseEntity<GroupBean> entity) {
                        // A reply with success false skips the config scan entirely and reports
                        // errMessage to the user instead.
                        if (entity.success) {
                            // Each level of data, groups and configs is checked for null in turn,
                            // and an empty list is skipped as well.
                            if (entity.getData() != null && entity.getData().getGroups() != null && entity.getData().getGroups().getConfigs() != null && entity.getData().getGroups().getConfigs().size() > 0) {
                                for (GroupBean.GroupsDTO.ConfigDTO item : entity.getData().getGroups().getConfigs()) {
                                    // Calling equals on the constant avoids a NullPointerException
                                    // when an item's key is null, and break stops at the first
                                    // matching item.
                                    if ("today_recovery_video_demo".equals(item.getKey())) {

                                        break;
                                    }

                                }
                            }
                        } else {
                            showToast(entity.errMessage);
                        }
                    }
                });
    }

}
