/*
 * Shows one order from a MineOrderBean passed in the intent and shapes the bottom actions by order
 * status. initView fills the image, title, spec, count, totals, trade number and time, then
 * branches on status. Status 0 shows the pay and price sections and wires the right button to open
 * ConfirmPaymentActivity with a PayModel built from the order; 30 and 40 only relabel the buttons.
 * The call row asks for CALL_PHONE permission before opening the dialer.
 */
package com.selmevia.speed.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.title.TitleBarView;
import com.bumptech.glide.Glide;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.permissions.RxPermissions;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.MineOrderBean;
import com.selmevia.speed.store.data.PayModel;

/***
*** 我的订单详情
 */
public class OrderDetailsActivity extends FastTitleActivity {
    @BindView(R.id.iv_order_image)
    ImageView iv_order_image;
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
    @BindView(R.id.tv_order_state)
    TextView tv_order_state;
    @BindView(R.id.tv_device_specification)
    TextView tv_device_guige;
    @BindView(R.id.tv_device_number)
    TextView tv_device_number;
    @BindView(R.id.tv_null_address)
    TextView tv_null_address;
    @BindView(R.id.ll_default_address_layout)
    LinearLayout ll_default_address_layout;
    @BindView(R.id.tv_address_ssq)
    TextView tv_address_ssq;
    @BindView(R.id.tv_detailed_address)
    TextView tv_detailed_address;
    @BindView(R.id.tv_name_and_phone)
    TextView tv_name_and_phone;
    @BindView(R.id.ll_paying_layout)
    LinearLayout ll_paying_layout;//待支付的时候显示
    @BindView(R.id.tv_sum_number)
    TextView tv_sum_number;
    @BindView(R.id.tv_sum_money)
    TextView tv_sum_money;
    @BindView(R.id.tv_mall_number_value)
    TextView tv_mall_number_value;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.ll_shouhuo_layout)
    LinearLayout ll_shouhuo_layout;//收货实体收货人信息
    @BindView(R.id.rrl_call)
    RadiusRelativeLayout rrl_call;//打电话
    @BindView(R.id.tv_bottom_number)
    TextView tv_bottom_number;//合计
    @BindView(R.id.tv_bottom_sum_price)
    TextView tv_bottom_sum_price;//合计
    @BindView(R.id.tv_bottom_one)
    TextView tv_bottom_one;//底部第一个按钮
    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;//底部第二个按钮
    @BindView(R.id.ll_bottom_price)
    LinearLayout ll_bottom_price;//状态为待支付的时候显示
    /**
     * It is set only when the intent carries the extra, and the pay click listener reads it later.
     */
    private MineOrderBean mineOrderBean;
    /**
     * The switch handles 0, 30 and 40; any other value leaves the bottom area as the layout
     * defines it.
     */
    private int status;//订单状态

    /**
     * The key "MineOrderBean" must match the one initView reads, and the bean is read back with
     * getSerializableExtra.
     */
    public static void IntentOrderDetailsActivity(Context context, MineOrderBean mineOrderBean){
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("MineOrderBean", mineOrderBean);
        context.startActivity(intent);
    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_order_details_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if(getIntent().getSerializableExtra("MineOrderBean")!=null){
            // Whenever an order is present, the placeholder is hidden and the address block shown,
            // though only status 0 fills the address fields.
            tv_null_address.setVisibility(View.GONE);
            ll_default_address_layout.setVisibility(View.VISIBLE);
            mineOrderBean=(MineOrderBean) getIntent().getSerializableExtra("MineOrderBean");
            status=mineOrderBean.getStatus();
            // The image load is skipped for a null or empty URL, which keeps the layout's default
            // image.
            if(!TextUtils.isEmpty(mineOrderBean.getImgUrl()))Glide.with(this).load(mineOrderBean.getImgUrl()).into(iv_order_image);
            tv_device_name.setText(mineOrderBean.getGoodsTitle());
            Log.e("devtag","设备标签 "+mineOrderBean.getGoodsTitle());
            // Despite its name, tv_order_state shows the goods amount with a "￥" prefix, not a
            // status.
            tv_order_state.setText("￥"+mineOrderBean.getGoodsAmount());
            tv_device_guige.setText("规格："+mineOrderBean.getGoodsCategoryName());
            tv_device_number.setText("x"+mineOrderBean.getBuyNum());
            // A buyNum of 3, for example, gives "共3件商品".
            tv_sum_number.setText("共"+mineOrderBean.getBuyNum()+"件商品");
            tv_sum_money.setText("￥"+mineOrderBean.getTotalAmount());

            tv_mall_number_value.setText(mineOrderBean.getOutTradeNo());
            tv_create_time.setText(mineOrderBean.getCreateTime());
            // Status values other than 0, 30 and 40 match no case, so buttons and sections keep
            // their layout text and visibility.
            switch (status){
                case 0:
                    //待支付
                    ll_paying_layout.setVisibility(View.VISIBLE);
                    // For a pending payment the receiver block is hidden, while the address fields
                    // are still filled.
                    ll_shouhuo_layout.setVisibility(View.GONE);//收货实体收货人信息
                    // Province, city and area are joined by single spaces; through string
                    // concatenation a null part shows as "null".
                    tv_address_ssq.setText(mineOrderBean.getProvinceName()+" "+mineOrderBean.getCityName()+" "+mineOrderBean.getAreaName());
                    tv_detailed_address.setText(mineOrderBean.getAddress());
                    tv_name_and_phone.setText(mineOrderBean.getAppUserName()+"  "+mineOrderBean.getAppUserPhone());
                    ll_bottom_price.setVisibility(View.VISIBLE);
                    tv_bottom_number.setText("共"+mineOrderBean.getBuyNum()+"件    合计");
                    tv_bottom_sum_price.setText("￥"+mineOrderBean.getTotalAmount());
                    tv_bottom_one.setText("取消订单");
                    tv_right_btn.setText("立即支付");
                    // Only status 0 attaches a click listener; the buttons relabelled for 30 and
                    // 40 get no handler here.
                    tv_right_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PayModel payModel = new PayModel();
                            payModel.setTotalAmountDecimal(mineOrderBean.getTotalAmount());
                            // Goods type 10 becomes pay business type 1 and any other type passes
                            // through unchanged, so 10 gives 1 and 2 stays 2.
                            payModel.setPayBizType(mineOrderBean.getGoodsType()==10?1:mineOrderBean.getGoodsType());//业务类型
                            // The trade number becomes the bizId that ConfirmPaymentActivity sends
                            // to payment.
                            payModel.setBizId(mineOrderBean.getOutTradeNo());
                            ConfirmPaymentActivity.IntentConfirmPaymentActivity(mContext, payModel);
                        }
                    });

                    break;
                case 30:
                    tv_bottom_one.setText("查看物流");
                    tv_right_btn.setText("申请售后");
                    break;
                case 40:
                    // Status 40 hides the first button, so only the right button remains.
                    tv_bottom_one.setVisibility(View.GONE);
                    tv_right_btn.setText("查看物流");
                    break;


            }
        }


        // This listener is set whether or not an order was passed in.
        rrl_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxPermissions rxPermissions = new RxPermissions(OrderDetailsActivity.this);
                // requestEach emits one result for each requested permission; only one is asked
                // for here.
                rxPermissions
                        .requestEach( Manifest.permission.CALL_PHONE) // ask single or multiple permission once
                        .subscribe(permission -> {
                            if (permission.granted) {
                                // 表示同意权限。
                                Intent phone = new Intent(Intent.ACTION_CALL_BUTTON);
                                startActivity(phone);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 表示权限被拒绝。可以继续申请。
                                Log.e("devtag","权限拒绝");

                            }
                        });
            }
        });
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        // The title is set in code and does not come from the layout.
        titleBarView.setTitleMainText("订单详情");

    }
}
