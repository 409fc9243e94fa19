/*
 * Shows a follow-up screen built on FastMainActivity without tabs. It makes the status bar
 * transparent, binds its views through @BindView, and wires three clicks. The back text closes the
 * screen, and the high-risk text toggles its own selected state. The follow-up record text opens
 * RehabilitationRecordDetailsActivity in home-follow-up mode.
 */
package com.selmevia.speed.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.tab.CommonTabLayout;
import com.selmevia.common.entity.FastTabEntity;
import com.selmevia.common.immersive.ImmersionBar;
import com.selmevia.common.module.activity.FastMainActivity;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.RehabilitationRecordDetailsActivity;

import java.util.List;

public class HomeFollowUpActivity extends FastMainActivity {

    @BindView(R.id.tv_ic_back)
    TextView tvIcBack;
    @BindView(R.id.iv_five_pointed)
    ImageView ivFivePointed;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.iv_five_pointed_two)
    ImageView ivFivePointedTwo;
    @BindView(R.id.tv_discharge_time)
    TextView tvDischargeTime;
    @BindView(R.id.iv_five_pointed_three)
    ImageView ivFivePointedThree;
    @BindView(R.id.tv_bottom_back)
    TextView tvBottomBack;
    @BindView(R.id.tv_high_risk)
    TextView tvHighRisk;
    @BindView(R.id.tv_home_follow_up_record)
    TextView tvHomeFollowUpRecord;
    @BindView(R.id.tv_uploadImage_title)
    TextView tvUploadImageTitle;

    @Override
    public void setTabLayout(CommonTabLayout tabLayout) {

    }

    @Override
    public List<FastTabEntity> getTabList() {
        // There are no tabs here, so setTabLayout does nothing and the tab list is null.
        return null;
    }

    @Override
    public int getContentLayout() {
        // The status bar is set up in getContentLayout, so it takes effect before the layout id is
        // returned.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
        return R.layout.activity_home_follow_up_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvIcBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvHighRisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Only the selected flag flips, so whatever look the drawable's selected state
                 // gives comes and goes with each tap; nothing else reads this state in the code
                 // shown.
                 tvHighRisk.setSelected(!tvHighRisk.isSelected());

            }
        });
        tvHomeFollowUpRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The target screen reads this int extra to choose its mode, and here the mode
                // passed is INTENT_HOME_FOLLOW_UP.
                bundle.putInt(RehabilitationRecordDetailsActivity.INTENT_REHABILITATION_KEY, RehabilitationRecordDetailsActivity.INTENT_HOME_FOLLOW_UP);
                FastUtil.startActivity(mContext, RehabilitationRecordDetailsActivity.class, bundle);
            }
        });
    }
}
