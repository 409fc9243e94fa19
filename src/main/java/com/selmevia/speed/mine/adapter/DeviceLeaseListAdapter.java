/*
 * Binds leased-device records to rows showing title, image, remaining days, a day count derived
 * from purchased months, and quantity. When a record has an order, the row also shows the monthly
 * price, a status label and a ship button. The button is visible only for order status 0 and
 * passes the order's id, shipment number and company to the listener given in the constructor. For
 * statuses 20, 30 and 40, the remaining-days line is overwritten with courier and tracking number.
 * The view fields are reassigned on each convert and only hold the last bound row.
 */
package com.selmevia.speed.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.MineLeaseDeviceBean;

import java.util.List;

public class DeviceLeaseListAdapter extends BaseQuickAdapter<MineLeaseDeviceBean, BaseViewHolder> {
    private ImageView ivDeviceImage;
    private TextView tvDeviceName;
    private TextView tvDeviceState;
    private TextView tvDevceGuige;
    private TextView tvDeviceNumber;
    private TextView tvDevicePrice;
    private TextView tvDeviceTime;
    private Context mContext;
    private TextView tvOutTime;
    private TextView tvDeviceMail;
    private leaseOutListener mleaseOutListener;

    public DeviceLeaseListAdapter(List<MineLeaseDeviceBean> data, Context mContext, leaseOutListener mleaseOutListener) {
        super(R.layout.item_mine_device_lease_layout, data);
        this.mContext = mContext;
        this.mleaseOutListener = mleaseOutListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, MineLeaseDeviceBean mineLeaseDeviceBean) {
        ivDeviceImage = holder.findView(R.id.iv_device_image);
        tvDeviceName = holder.findView(R.id.tv_device_name);
        //使用状态
        tvDeviceState = holder.findView(R.id.tv_device_state);
        tvDevceGuige = holder.findView(R.id.tv_devce_guige);
        tvDeviceNumber = holder.findView(R.id.tv_device_number);
        tvDevicePrice = holder.findView(R.id.tv_device_price);
        tvDeviceTime = holder.findView(R.id.tv_device_time);
        tvOutTime = holder.findView(R.id.tv_out_time);
        //点击发货
        tvDeviceMail = holder.findView(R.id.tv_device_mail);
        tvDeviceName.setText(mineLeaseDeviceBean.getGoodsTitle());
        if (!TextUtils.isEmpty(mineLeaseDeviceBean.getImgUrl())) {
            Glide.with(mContext).load(mineLeaseDeviceBean.getImgUrl()).into(ivDeviceImage);
        } else {
            // Clearing cancels any request left on a recycled view, so a row without an image does
            // not show another device's picture.
            Glide.with(mContext).clear(ivDeviceImage);
        }
        // Set before the order branch, which may overwrite this text with shipment details for
        // statuses 20 to 40.
        tvOutTime.setText("剩余天数：" + mineLeaseDeviceBean.getRemainingDay());
        // Days are purchased months times 30; for example 3 months gives "天数：90".
        tvDeviceTime.setText("天数：" + mineLeaseDeviceBean.getBuyMonthNum() * 30);

        // Without an order, price and state are emptied and the ship button is hidden, so a
        // recycled row shows nothing of the order it last showed.
        if (mineLeaseDeviceBean.getOrder() != null) {
            MineLeaseDeviceBean.OrderBean orderBean = mineLeaseDeviceBean.getOrder();
            int totalAmount = orderBean.getTotalAmount();
            int buyMonthNum = orderBean.getBuyMonthNum();
            // Integer division truncates the monthly price: a total of 100 over 3 months shows
            // "￥33/月". An order month count of 0 throws ArithmeticException. The month count comes
            // from the order here, but from the record for the day count above.
            int price = totalAmount / buyMonthNum;
            tvDevicePrice.setText("￥" + price + "/月");
            //状态为0时显示发货按钮
            if (orderBean.getStatus() == 0) {
                tvDeviceMail.setVisibility(View.VISIBLE);
            } else {
                tvDeviceMail.setVisibility(View.GONE);
            }

            // Attached even when the button is hidden; it captures this bind's order, so a
            // recycled row reports the order it now shows.
            tvDeviceMail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener, clicks do nothing.
                    if (mleaseOutListener != null) {
                        mleaseOutListener.onClickOut(orderBean.getId(),orderBean.getShipmentNumber(),orderBean.getShipmentCompany());
                    }
                }
            });

            // A status outside the listed values leaves the state text as it was from the row's
            // previous bind.
            switch (orderBean.getStatus()) {
                case 0:
                    tvDeviceState.setText("使用中");
                    break;
                case 10:
                    tvDeviceState.setText("已支付");
                    break;
                case 20:
                    tvDeviceState.setText("已发货");
                    //显示快递单号
                    tvOutTime.setText(orderBean.getShipmentCompany() + ": " + orderBean.getShipmentNumber());
                    break;
                case 30:
                    tvDeviceState.setText("已收货");
                    tvOutTime.setText(orderBean.getShipmentCompany() + ": " + orderBean.getShipmentNumber());
                    break;
                case 40:
                    tvDeviceState.setText("已归还");
                    tvOutTime.setText(orderBean.getShipmentCompany() + ": " + orderBean.getShipmentNumber());
                    break;
                case 50:
                    tvDeviceState.setText("已取消");
                    break;
                case 60:
                    tvDeviceState.setText("已关闭");
                    break;

            }
        } else {
            tvDevicePrice.setText("");
            tvDeviceState.setText("");
            tvDeviceMail.setVisibility(View.GONE);
        }
        tvDeviceNumber.setText("数量：" + mineLeaseDeviceBean.getBuyNum());
    }

    /**
     * Callback for the ship button. It receives the order id and its current shipment number and
     * company, which may be null before shipping.
     */
    public interface leaseOutListener{
        void onClickOut(int id,String shipmentNumber,String shipmentCompany);
    }
}
