/*
 * Shows a phase review screen with a back icon, a caption for the newest incision photo, a bottom
 * button that opens ChooseDoctorActivity, and a record link. The record link opens
 * RehabilitationRecordDetailsActivity with a bundle marking the phase review case. Its views are
 * bound by PhaseReviewActivity_ViewBinding.
 */
package com.selmevia.speed.home;

import android.os.Bundle;
import android.view.View;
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

public class PhaseReviewActivity extends FastMainActivity {
    @BindView(R.id.tv_ic_back)
    TextView tvIcBack;
    @BindView(R.id.tv_uploadImage_title)
    TextView tvUploadImageTitle;
    @BindView(R.id.tv_bottom_back)
    TextView tvBottomBack;
    @BindView(R.id.tv_phase_record)
    TextView tvPhaseRecord;

    @Override
    public int getContentLayout() {
        // The transparent status bar is set up as a side effect of supplying the layout id.
        ImmersionBar.with(this).transparentStatusBar().init();
        return R.layout.activity_phase_review_layout;
    }

    @Override
    public void setTabLayout(CommonTabLayout mainTabLayout) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvIcBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The shared upload title view is relabelled for this screen to "latest incision photo".
        tvUploadImageTitle.setText("最新的切口照片");
        // The shared bottom button label becomes "choose doctor", and its tap moves to the doctor
        // list instead of going back.
        tvBottomBack.setText("选择医生");
        tvBottomBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FastUtil.startActivity(mContext, ChooseDoctorActivity.class);
            }
        });
        tvPhaseRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The details screen reads this int under INTENT_REHABILITATION_KEY, and the
                // INTENT_PHASE_REVIEW value selects its phase review variant.
                bundle.putInt(RehabilitationRecordDetailsActivity.INTENT_REHABILITATION_KEY, RehabilitationRecordDetailsActivity.INTENT_PHASE_REVIEW);
                FastUtil.startActivity(mContext, RehabilitationRecordDetailsActivity.class,bundle);
            }
        });
    }

    @Override
    public List<FastTabEntity> getTabList() {
        // No tabs are shown, so no tab entries are returned.
        return null;
    }
}
