/*
 * Shows a consultation screen with a transparent status bar. A back control closes the activity,
 * and a record control opens RehabilitationRecordDetailsActivity in its consultation mode. The
 * class extends the tabbed main-activity base but supplies no tabs: setTabLayout does nothing and
 * getTabList returns null. The matching binding class fills the view fields, and only the back and
 * record views get listeners here.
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

public class ConsultationActivity extends FastMainActivity {
    @BindView(R.id.tv_ic_back)
    TextView tvIcBack;
    @BindView(R.id.iv_five_pointed)
    ImageView ivFivePointed;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.iv_five_pointed_two)
    ImageView ivFivePointedTwo;
    @BindView(R.id.tv_problem_description)
    TextView tvProblemDescription;
    @BindView(R.id.tv_bottom_back)
    TextView tvBottomBack;
    @BindView(R.id.tv_consultation_record)
    TextView tvConsultationRecord;

    @Override
    public int getContentLayout() {
        // The status bar is made transparent as a side effect of returning the layout id.
        ImmersionBar.with(this).transparentStatusBar().init();
        return R.layout.activity_consultation_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvIcBack.setOnClickListener(new View.OnClickListener() {
           @Override
            public void onClick(View view) {
               finish();
            }
        });
        tvConsultationRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The extra under INTENT_REHABILITATION_KEY selects the consultation variant of
                // the details screen.
                bundle.putInt(RehabilitationRecordDetailsActivity.INTENT_REHABILITATION_KEY, RehabilitationRecordDetailsActivity.INTENT_CONSULTATION);
                FastUtil.startActivity(mContext,RehabilitationRecordDetailsActivity.class,bundle);
            }
        });

    }

    @Override
    public void setTabLayout(CommonTabLayout tabLayout) {

    }

    @Override
    public List<FastTabEntity> getTabList() {
        return null;
    }
}
