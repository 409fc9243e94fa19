/*
 * Lists Bwt901ble sensors, one row each with the device name and a switch. Clicking a switch opens
 * or closes that row's device according to the switch's new checked state, then shows a toast. If
 * OpenDeviceException is thrown, the stack trace is printed and the switch is turned back off. The
 * public view fields are overwritten on every convert.
 */
package com.selmevia.speed.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusSwitch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.common.util.ToastUtil;
import com.selmevia.speed.R;
import com.dortatra.witsdk.modular.sensor.device.exceptions.OpenDeviceException;
import com.dortatra.witsdk.modular.witsensorapi.modular.ble5.Bwt901ble;

import java.util.ArrayList;

public class BluetoothAdapter extends BaseQuickAdapter<Bwt901ble, BaseViewHolder> {

    /**
     * Both public fields refer to the views of the row bound most recently, not to any particular
     * device.
     */
    public RadiusSwitch mRadiuSwitch;
    public TextView mTxtBluetoothName;

    public BluetoothAdapter(ArrayList<Bwt901ble> data) {
        super(R.layout.item_bluetooth, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Bwt901ble bluetoothModel) {
        initView(holder);
        mTxtBluetoothName.setText(bluetoothModel.getDeviceName());
        // The listener captures the device bound here; recycling a row replaces it, so a click
        // always acts on the device the row currently shows.
        mRadiuSwitch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // the clicked switch itself, not the last bound one
                boolean isConnect = ((RadiusSwitch) v).isChecked();
                try {
                    if (isConnect) {
                        bluetoothModel.open();
                    } else {
                        bluetoothModel.close();
                    }
                    // Reached only when open or close returns without an exception; the text
                    // follows the switch state, not the device's actual state.
                    ToastUtil.show(isConnect ? "连接设备" : "关闭连接");
                } catch (OpenDeviceException e) {
                    e.printStackTrace();
                    // not connected: the switch goes back off
                    ((RadiusSwitch) v).setChecked(false);
                }
            }
        });
    }

    private void initView(BaseViewHolder holder) {
        mTxtBluetoothName = holder.findView(R.id.txt_bluetooth_name);
        mRadiuSwitch = holder.findView(R.id.radiu_switch);
    }
}
