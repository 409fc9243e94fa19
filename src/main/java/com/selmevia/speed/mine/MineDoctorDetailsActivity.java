/*
 * Shows one doctor's profile, passed in through an Intent, and sends the user on to payment.
 * MineDoctorDetailsIntent packs the DoctorModel under the "DoctorModel" extra and starts the
 * screen. initView reads the model back, fills the bound views and wires the pay button. The pay
 * click reads the doctorModel field that initView set, so the two share that state. If the extra
 * was missing, the field stays null and an empty PayModel goes to ConfirmPaymentActivity.
 */
package com.selmevia.speed.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.bumptech.glide.Glide;
import com.selmevia.common.impl.widget.CircleImageView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.DoctorModel;
import com.selmevia.speed.order.ConfirmPaymentActivity;
import com.selmevia.speed.store.data.PayModel;

public class MineDoctorDetailsActivity extends FastTitleActivity {
    /**
     * The key "DoctorModel" must match the key read in initView; the model travels as a
     * Serializable extra, as the getSerializableExtra read shows.
     */
    public static void MineDoctorDetailsIntent(Context context, DoctorModel doctorModel) {
        Intent intent = new Intent(context, MineDoctorDetailsActivity.class);
        intent.putExtra("DoctorModel", doctorModel);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_doctor_details_head)
    CircleImageView iv_doctor_details_head;
    @BindView(R.id.tv_doctor_name)
    TextView tv_doctor_name;
    @BindView(R.id.tv_doctor_keshi)
    TextView tv_doctor_keshi;
    @BindView(R.id.tv_zuozhen_time)
    TextView tv_zuozhen_time;
    @BindView(R.id.tv_shanchang)
    TextView tv_shanchang;
    @BindView(R.id.tv_to_pay)
    TextView tv_to_pay;


    @Override
    public int getContentLayout() {
        return R.layout.activity_mine_my_doctor_details_layout;
    }

    private DoctorModel doctorModel;

    @Override
    public void initView(Bundle bundle) {
        // The extra is read twice, once to test and once to cast; with no extra every view keeps
        // its layout text and doctorModel stays null.
        if (getIntent().getSerializableExtra("DoctorModel") != null) {
            doctorModel = (DoctorModel) getIntent().getSerializableExtra("DoctorModel");
            if (!TextUtils.isEmpty(doctorModel.getAvatar())) {
                Glide.with(mContext).load(doctorModel.getAvatar()).into(iv_doctor_details_head);
            }
            tv_doctor_name.setText(doctorModel.getName());
            String hospitalName ="";
            // The hospital name goes into hospitalName, but hospitalName is never shown on screen.
            if(doctorModel.getHospital()!=null&&!TextUtils.isEmpty(doctorModel.getHospital().getName())){
                hospitalName=doctorModel.getHospital().getName();
            }
            String keshi = "";
            // With no department, keshi stays empty, so the view below shows only the leading
            // space.
            if(doctorModel.getDepartment()!=null ){
                keshi=doctorModel.getDepartment().getName();
            }

            tv_doctor_keshi.setText(" "+keshi);
            // Times are joined as start~end; for example, a start of 09:00 and an end of 12:00
            // give "坐诊时间 09:00~12:00".
            tv_zuozhen_time.setText("坐诊时间 " + doctorModel.getStartTime() + "~" + doctorModel.getEndTime());
            tv_shanchang.setText("擅长："+doctorModel.getTag());
        }

        tv_to_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayModel payModel = new PayModel();
                // A blank or missing price leaves the PayModel total unset rather than passing an
                // empty string along.
                if (doctorModel != null && !TextUtils.isEmpty(doctorModel.getPrice())) {
                    payModel.setTotalAmountDecimal(doctorModel.getPrice());
                }
                ConfirmPaymentActivity.IntentConfirmPaymentActivity(MineDoctorDetailsActivity.this, payModel);
            }
        });
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("专家详情");
    }

}
