/*
 * Binds each DeviceModel to a row that shows its ID and name after fixed label prefixes, plus a
 * state button. The button's text, opacity and enabled flag follow isOnlineStatus(). Tapping the
 * button passes the row's device ID to the OnClickBindLister given to the constructor. The row
 * views are looked up again on every bind and stored in fields that all rows share.
 */
package com.selmevia.speed.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.DeviceModel;

import java.util.List;

public class DeviceListAdapter extends BaseQuickAdapter<DeviceModel, BaseViewHolder> {

    /**
     * These view fields are overwritten on each convert call, so they point at the most recently
     * bound row, not at a fixed position.
     */
    private TextView tv_device_id;
    private TextView tv_device_name;
    public TextView mTvDeviceState;

    /**
     * Receives the device ID of the row whose state button was tapped.
     */
    public interface OnClickBindLister {
        void OnBindClick(String deviceId);
    }

    private OnClickBindLister mOnClickBindLister;

    public DeviceListAdapter(List<DeviceModel> list, OnClickBindLister mOnClickBindLister) {
        super(R.layout.item_mine_device_scuess_layout, list);
        this.mOnClickBindLister = mOnClickBindLister;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceModel deviceBean) {
        mTvDeviceState = baseViewHolder.findView(R.id.tv_device_state);
        tv_device_id = baseViewHolder.findView(R.id.tv_device_id);
        tv_device_name = baseViewHolder.findView(R.id.tv_device_name);
        tv_device_id.setText("设备ID:" + deviceBean.getDeviceId());
        tv_device_name.setText("设备名称:" + deviceBean.getName());
        // Both branches set text, alpha and enabled, because a recycled row would otherwise keep
        // the previous device's state. An online device gets a half-transparent, disabled button,
        // and an offline one gets a fully opaque, enabled button.
        if (deviceBean.isOnlineStatus()) {
            mTvDeviceState.setText("已绑定");
            mTvDeviceState.setAlpha(0.5f);
            mTvDeviceState.setEnabled(false);
        } else {
            mTvDeviceState.setText("绑定");
            mTvDeviceState.setAlpha(1.0f);
            mTvDeviceState.setEnabled(true);
        }

        // The listener is set again on every bind so that it captures this row's deviceBean. If
        // the callback is null, the tap is ignored.
        mTvDeviceState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickBindLister != null) {
                    mOnClickBindLister.OnBindClick(deviceBean.getDeviceId());
                }
            }
        });
    }
}
