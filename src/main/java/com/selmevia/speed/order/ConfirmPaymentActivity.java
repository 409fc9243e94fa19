/*
 * Takes a PayModel from the intent, shows its amount, and lets the user pick one of two payment
 * channels. Tapping pay sends the channel, business id and business type to
 * PublishRepository.payment, then hands the returned params to PayHelper for that channel. The row
 * click listeners and the response handler share the payType field, which decides which PayHelper
 * method runs.
 */
package com.selmevia.speed.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.title.TitleBarView;
import com.pay.core.wxpay.WXPayInfo;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.callback.ICallBack;
import com.selmevia.speed.emnu.ClickItemType;
import com.selmevia.speed.helper.PayHelper;
import com.selmevia.speed.retrofit.ApiHelper;
import com.selmevia.speed.store.data.PayModel;
import com.selmevia.speed.store.data.PaymentModel;

/***
***主动发起支付
 */
public class ConfirmPaymentActivity extends FastTitleActivity {

    @BindView(R.id.rrl_price_layout)
    RadiusRelativeLayout rrl_price_layout;
    @BindView(R.id.titleBar_headFastLib)
    TitleBarView titleBarHeadFastLib;
    @BindView(R.id.iv_zhifubao_choose)
    ImageView ivZhifubaoChoose;
    @BindView(R.id.rl_zhifubao_pay)
    RelativeLayout rlZhifubaoPay;
    @BindView(R.id.iv_weixing_choose)
    ImageView ivWeixingChoose;
    @BindView(R.id.tl_weixing_pay)
    RelativeLayout tlWeixingPay;
    @BindView(R.id.rrl_one_to_one)
    RadiusRelativeLayout rrlOneToOne;
    @BindView(R.id.tv_to_pay)
    TextView mTxtPay;
    @BindView(R.id.rl_bottom_layout)
    RadiusRelativeLayout rlBottomLayout;
    @BindView(R.id.tv_price)
    TextView tv_price;

    /**
     * It is set only when the intent carries a "PayModel" extra, and the pay button reads it;
     * without the extra it stays null.
     */
    private PayModel payModel;



    /**
     * The key "PayModel" must match the one initView reads, and the model is read back with
     * getSerializableExtra.
     */
    public static void IntentConfirmPaymentActivity(Context context,PayModel payModel){
        Intent intent = new Intent(context, ConfirmPaymentActivity.class);
        intent.putExtra("PayModel", payModel);
        context.startActivity(intent);
    }
    @Override
    public int getContentLayout() {
        return R.layout.activity_confirm_payment_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The price shows "¥ " followed by whatever getTotalAmountDecimal returns; with no extra,
        // the price text keeps its layout value.
        if(getIntent().getSerializableExtra("PayModel")!=null){
            payModel= (PayModel) getIntent().getSerializableExtra("PayModel");
            tv_price.setText("¥ "+payModel.getTotalAmountDecimal());
        }
        // Tapping a row selects its own check icon, clears the other one and records the channel
        // in payType for payment and its response.
        rlZhifubaoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivZhifubaoChoose.setSelected(true);
                ivWeixingChoose.setSelected(false);
                payType="alipay";
            }
        });

        tlWeixingPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType="wx";
                ivWeixingChoose.setSelected(true);
                ivZhifubaoChoose.setSelected(false);
            }
        });
        //发起支付
        mTxtPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bizId and bizType come from the PayModel; OrderDetailsActivity fills them from
                // the trade number and the goods type.
                payment(payModel.getBizId(), payModel.getPayBizType());
            }
        });

    }

    private void payment(String bizId, int bizType) {
        PublishRepository.getInstance().payment(payType, bizId, bizType)
                .subscribe(new FastLoadingObserver<BaseEntity<PaymentModel>>() {
                    @Override
                    public void _onNext(BaseEntity<PaymentModel> baseEntity) {
                        // payType is read when the response arrives, not when the request is sent,
                        // so a row tap made meanwhile decides which channel receives the params.
                        if (ApiHelper.filterError(baseEntity)) {
                            // The returned params go to the channel chosen in payType.
                            if ("alipay".equals(payType)) {
                                // The alipay branch passes only the payParam string, while the wx
                                // branch below passes the whole params object as WXPayInfo.
                                aliPay(baseEntity.data.getPaymentResponse().getParams().payParam());
                            } else {
                                wxPay(baseEntity.data.getPaymentResponse().getParams());
                            }
                        }
                    }
                });
    }

    private void wxPay(WXPayInfo wxPayInfo) {
        // The callback body is empty, so nothing on this screen reacts when PayHelper reports
        // back.
        PayHelper payHelper = new PayHelper(mContext, new ICallBack() {
            @Override
            public void clickItem(ClickItemType clickItemType) {

            }
        });
        payHelper.WeChatPay(wxPayInfo);
    }

    private void aliPay(String payParam) {
        // A null callback is given here, so PayHelper gets no listener for this channel.
        new PayHelper(mContext, null).aliPay(payParam);
    }
    /**
     * It starts as "wx", so paying without tapping either row takes the wx branch.
     */
    private String payType = "wx";
    @Override
    public void setTitleBar(TitleBarView titleBarView) {

    }
}
