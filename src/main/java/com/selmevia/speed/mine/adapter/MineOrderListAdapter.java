/*
 * Renders order rows, each with a product image, title, status label, rental months and total
 * price, plus two action buttons whose labels and clicks depend on the order status. The row click
 * always opens the order details. The buttons either start payment or after-sales screens
 * directly, or hand the cancel, confirm-receipt and delete actions to the OnClickMallLister from
 * the constructor. The view fields are reassigned at the start of each convert call and hold only
 * the row being bound.
 */
package com.selmevia.speed.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.MineOrderBean;
import com.selmevia.speed.order.AfterSalesDetailsActivity;
import com.selmevia.speed.order.ConfirmPaymentActivity;
import com.selmevia.speed.order.OrderDetailsActivity;
import com.selmevia.speed.store.data.PayModel;

import java.util.List;

public class MineOrderListAdapter extends BaseQuickAdapter<MineOrderBean, BaseViewHolder> {
    private Context mContext;
    private ImageView iv_order_image;
    private TextView tv_mall_title;
    private TextView mOrderState;
    private TextView mTvSalesDetails;
    private RadiusLinearLayout mRadiusLinearLayout;
    private TextView tv_month_number;
    private TextView tv_total_money;
    private TextView tv_order_1;
    private OnClickMallLister mOnClickMallLister;
    public MineOrderListAdapter(List<MineOrderBean> data, Context context,OnClickMallLister onClickMallLister) {
        super(R.layout.item_mine_order_list_layout, data);
        mContext = context;
        mOnClickMallLister=onClickMallLister;
    }

    @Override
    protected void convert(BaseViewHolder holder, MineOrderBean orderBean) {
        iv_order_image = holder.findView(R.id.iv_order_image);
        // An empty image URL clears the view, so a recycled row shows no earlier product image.
        if (!TextUtils.isEmpty(orderBean.getImgUrl())){
            Glide.with(mContext).load(orderBean.getImgUrl()).into(iv_order_image);
        } else {
            Glide.with(mContext).clear(iv_order_image);
        }

        tv_mall_title = holder.findView(R.id.tv_mall_title);
        tv_mall_title.setText(orderBean.getGoodsTitle());
        mOrderState = holder.findView(R.id.tv_order_state);
        mTvSalesDetails = holder.findView(R.id.tv_order_after_sales_details);
        mRadiusLinearLayout = holder.findView(R.id.ll_order_parent_layout);

        tv_month_number = holder.findView(R.id.tv_month_number);
        tv_total_money = holder.findView(R.id.tv_total_money);
        tv_order_1 = holder.findView(R.id.tv_order_1);
        // The whole order bean goes to the details screen, whatever the status.
        mRadiusLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailsActivity.IntentOrderDetailsActivity(mContext,orderBean);
            }
        });
        // Listeners are set only in some status branches, so both buttons are cleared first: a
        // recycled row acts on no earlier order. Statuses 10 and 30 give the action button the
        // layout's own "查看详情", so it shows no earlier order's action either.
        mTvSalesDetails.setOnClickListener(null);
        tv_order_1.setOnClickListener(null);
        // The status picks the state label and both button texts. Statuses 0, 20, 40 and 50 also
        // attach click actions.
        switch (orderBean.getStatus()) {
            case 0:
                mOrderState.setText("待付款");
                tv_order_1.setText("取消订单");
                tv_order_1.setVisibility(View.VISIBLE);
                mTvSalesDetails.setText("立即支付");
                mTvSalesDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The payment request carries the order total and the outTradeNo as its
                        // business id. A goods type of 10 is sent as pay business type 1, and any
                        // other type is sent unchanged, e.g. type 2 stays 2.
                        PayModel payModel = new PayModel();

                        payModel.setTotalAmountDecimal(orderBean.getTotalAmount());
                        if (orderBean.getGoodsType() == 10) {
                            payModel.setPayBizType(1);
                        } else {
                            payModel.setPayBizType(orderBean.getGoodsType());
                        }
                        payModel.setBizId(orderBean.getOutTradeNo());
                        ConfirmPaymentActivity.IntentConfirmPaymentActivity(mContext, payModel);
                    }
                });

                tv_order_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnClickMallLister!=null){
                            // Cancelling passes the fixed type 3 together with the order's numeric
                            // id turned into a string, e.g. id 57 becomes "57".
                            mOnClickMallLister.onCancleMall(3,orderBean.getId()+"");
                        }
                    }
                });
                break;
            case 10:
                mOrderState.setText("待发货");
                tv_order_1.setVisibility(View.GONE);
                mTvSalesDetails.setText("查看详情");
                break;
            case 20:
                mOrderState.setText("待收货");
                tv_order_1.setText("查看物流");
                tv_order_1.setVisibility(View.VISIBLE);
                mTvSalesDetails.setText("确认收货");
                mTvSalesDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnClickMallLister!=null){
                            // Confirming receipt identifies the order by its outTradeNo, not by
                            // its numeric id.
                            mOnClickMallLister.receivedMall(orderBean.getOutTradeNo());
                        }
                    }
                });
                break;
            case 30:
                mOrderState.setText("已收货");
                tv_order_1.setText("查看物流");
                tv_order_1.setVisibility(View.VISIBLE);
                mTvSalesDetails.setText("查看详情");
                break;
            case 40:
                mOrderState.setText("已完成");
                tv_order_1.setVisibility(View.GONE);
                mTvSalesDetails.setText("申请售后");
                // The after-sales screen starts with no order data attached.
                mTvSalesDetails.setOnClickListener(v -> FastUtil.startActivity(mContext, AfterSalesDetailsActivity.class));
                break;
            case 50:
                mOrderState.setText("已取消");
                tv_order_1.setText("删除订单");
                tv_order_1.setVisibility(View.VISIBLE);
                mTvSalesDetails.setText("再次购买");
                tv_order_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnClickMallLister!=null){
                            // Deletion, like receipt, passes the outTradeNo.
                            mOnClickMallLister.deleteMall(orderBean.getOutTradeNo());
                        }
                    }
                });
                break;
            // For any other status the state text, button labels and visibility are not set here,
            // so they keep whatever the recycled view last showed.
            default:
                break;
        }
        // The month count and the total are plain concatenations, e.g. 3 months and a total of
        // 199.5 give "租凭月数:3" and "￥199.5".
        tv_month_number.setText("租凭月数:" + orderBean.getBuyMonthNum());

        tv_total_money.setText("￥"+orderBean.getTotalAmount());

    }
    /**
     * These callbacks cover the actions the host screen performs for a tapped order.
     */
    public interface OnClickMallLister{
        void receivedMall(String outTradeNo);//确认收货
        void onCancleMall(int type,String id);//取消订单
        void deleteMall(String outTradeNo);//删除订单
    }
}
