/*
 * Binds clinic service order records to rows of item_outpatient_services_layout in a
 * BaseQuickAdapter list. For each record, convert looks up the row's views and shows the clinic
 * name, a status label for the known pay status codes, the user name, the per-visit amount and the
 * submit time. It then fills the two lower lines according to the target type. The avatar is
 * loaded with Glide through the context given to the constructor, and the pay button builds a
 * PayModel from the same record and opens ConfirmPaymentActivity.
 */
package com.selmevia.speed.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.OutpatientServecesBean;
import com.selmevia.speed.order.ConfirmPaymentActivity;
import com.selmevia.speed.store.data.PayModel;

import java.util.List;

/**
 * 门诊服务
 */
public class OutpatientServicesListAdapter extends BaseQuickAdapter<OutpatientServecesBean, BaseViewHolder> {


    /**
     * Used both for Glide requests and for launching the payment screen; it is the context passed
     * in, not the row's own view context.
     */
    private Context mContext;

    public OutpatientServicesListAdapter(List<OutpatientServecesBean> data, Context context) {
        super(R.layout.item_outpatient_services_layout, data);
        mContext = context;
    }

    /**
     * These view fields point only at the row most recently bound, since each convert call
     * reassigns every one of them before use, so they are meaningful only inside convert.
     */
    private TextView tvMzName;
    private TextView tvPayType;
    private ImageView ivDoctorHead;
    private TextView tvDoctorName;
    private TextView tvCommitTime;
    private TextView tvMoneyNumber;
    private TextView tvCancelPay;
    private TextView mTvTopay;
    private TextView tvHexiaoTime;
    private TextView tv_kfs_name;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OutpatientServecesBean outpatientServecesBean) {

        tvMzName = holder.findView(R.id.tv_mz_name);
        tvPayType = holder.findView(R.id.tv_pay_type);
        ivDoctorHead = holder.findView(R.id.iv_doctor_head);
        tvDoctorName = holder.findView(R.id.tv_doctor_name);
        tvCommitTime = holder.findView(R.id.tv_commit_time);
        tvMoneyNumber = holder.findView(R.id.tv_money_number);
        tvCancelPay = holder.findView(R.id.tv_cancel_pay);
        tvHexiaoTime = holder.findView(R.id.tv_hexiao_time);
        tv_kfs_name = holder.findView(R.id.tv_kfs_name);
        mTvTopay = holder.findView(R.id.tv_topay);

        // Status codes from the field note below: 10 unpaid, 20 cancelled, 30 processed, 40
        // refunded. Only 10 shows the cancel and pay buttons in blue; they are hidden first, so a
        // recycled row shows them on no other record. Any other code leaves the status text and
        // colour untouched.
        tvMzName.setText(outpatientServecesBean.getClinicName());
        tvCancelPay.setVisibility(View.GONE);
        mTvTopay.setVisibility(View.GONE);

      //支付状态(10待支付 20已取消 30已处理 40已退款)
        switch (outpatientServecesBean.getPayStatus()) {
            case 10:
                tvPayType.setText("未支付");
                tvCancelPay.setVisibility(View.VISIBLE);
                mTvTopay.setVisibility(View.VISIBLE);
                tvPayType.setTextColor(Color.parseColor("#007BFF"));
                break;
            case 30:
                tvPayType.setText("已处理");
                tvPayType.setTextColor(Color.parseColor("#666666"));
                break;
            case 20:
                tvPayType.setText("已取消");
                tvPayType.setTextColor(Color.parseColor("#666666"));
                break;
            case 40:
                tvPayType.setText("已退款");
                tvPayType.setTextColor(Color.parseColor("#666666"));
                break;
        }
        tvDoctorName.setText(outpatientServecesBean.getAppUserName());
        // The amount's own string form goes between the currency sign and the per-visit suffix, so
        // an amount that prints as 50 gives ¥50/次.
        tvMoneyNumber.setText(("¥" + outpatientServecesBean.getTargetAmount() + "/次"));
        tvCommitTime.setText(("提交时间: " + outpatientServecesBean.getCreateTime()));
        // Target type 0 shows the write-off time and the target's name, labelled expert when the
        // process user type is 0 and rehabilitation therapist otherwise; any other target type
        // uses the same two lines for the start and end times instead.
        if (outpatientServecesBean.getTargetType() == 0) {
            tvHexiaoTime.setText("核销时间：" + outpatientServecesBean.getProcessTime());
            if (outpatientServecesBean.getProcessUserType() == 0){
                tv_kfs_name.setText("专家：" + outpatientServecesBean.getTargetName());
            }else {
                tv_kfs_name.setText("康复师：" + outpatientServecesBean.getTargetName());
            }
        } else {
            tvHexiaoTime.setText("开始时间：" + outpatientServecesBean.getProcessTime());
            tv_kfs_name.setText("结束时间：" + outpatientServecesBean.getProcessTimeEnd());
        }
        // An empty or null image URL clears the avatar, so it shows no earlier record's.
        if (!TextUtils.isEmpty(outpatientServecesBean.getTargetImg())) {
            Glide.with(mContext).load(outpatientServecesBean.getTargetImg()).into(ivDoctorHead);
        } else {
            Glide.with(mContext).clear(ivDoctorHead);
        }

        // Opens the payment screen for this row's order (business type 2: a clinic service order).
        mTvTopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayModel payModel = new PayModel();
                // The numeric id is turned into text by concatenating it with an empty string.
                payModel.setBizId(outpatientServecesBean.getId() + "");
                payModel.setPayBizType(2);
                // Payment is set up with the same amount the row displays.
                payModel.setTotalAmountDecimal(outpatientServecesBean.getTargetAmount());
                ConfirmPaymentActivity.IntentConfirmPaymentActivity(mContext, payModel);

            }
        });


    }
}
