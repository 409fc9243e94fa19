/*
 * Scans for Bluetooth sensor devices through WitBluetoothManager, lists each device found in a
 * RecyclerView, and sends a device id to PublishRepository.bindDevice. initView sets up the views
 * and the row list, then startDiscovery registers this activity as the scan observer, shows a
 * loading dialog and arms a timeout on a main-looper handler. Each BLE or SPP device found is
 * wrapped, skipped if a device with the same name is already held, and opened for records. It also
 * becomes a DeviceModel row keyed by MAC, and the first such row cancels the timeout and switches
 * the header to success. Tapping a row opens a dialog whose entered text is bound. Held devices
 * are closed before each new search and in onDestroy.
 */
package com.selmevia.speed.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.emnu.OperateType;
import com.selmevia.speed.event.RefreshEvent;
import com.selmevia.speed.home.adapter.DeviceListAdapter;
import com.selmevia.speed.mine.data.DeviceModel;
import com.selmevia.speed.retrofit.ApiHelper;
import com.selmevia.speed.widget.CustomEditAlertDialog;
import com.dortatra.witsdk.modular.sensor.device.exceptions.OpenDeviceException;
import com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.BluetoothBLE;
import com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.BluetoothSPP;
import com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.WitBluetoothManager;
import com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.exceptions.BluetoothBLEException;
import com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.interfaces.IBluetoothFoundObserver;
import com.dortatra.witsdk.modular.witsensorapi.modular.ble5.Bwt901ble;
import com.dortatra.witsdk.modular.witsensorapi.modular.ble5.interfaces.IBwt901bleRecordObserver;
import com.dortatra.witsdk.modular.witsensorapi.modular.spp.Bwt901cl;
import com.dortatra.witsdk.modular.witsensorapi.modular.spp.interfaces.IBwt901clRecordObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class SearchDeviceActivity extends FastTitleActivity implements IBluetoothFoundObserver, IBwt901clRecordObserver, IBwt901bleRecordObserver {
    /**
     * Rows shown by the list; this same instance is handed to DeviceListAdapter, so adding to it
     * and calling notifyDataSetChanged is how the view updates. Changed on the UI thread.
     */
    private ArrayList<DeviceModel> data;
    private DeviceListAdapter deviceListAdapter;
    private WitBluetoothManager bluetoothManager;
    private ArrayList<String> deviceList;

    /**
     * Devices opened during the current search, one per device name; both lists are closed and
     * cleared at the start of every startDiscovery and in onDestroy.
     */
    private List<Bwt901ble> bwt901bleList = new ArrayList<>();
    private List<Bwt901cl> bwt901clList = new ArrayList<>();
    private boolean destroyed = true ;
    /**
     * Bound to the main looper so handleMsg runs on the UI thread and may touch views even when
     * the timeout was armed elsewhere.
     */
    private final MyHandler mHandler = new MyHandler(this, Looper.getMainLooper());
    ImageView miv_device_state;
    TextView mDeviceStateName;
    RecyclerView mrv_device_list;
    TextView mTextCommit;
    TextView tv_device_state_action;
    RelativeLayout mrL_fail_layout;

    private ArrayList<String> selectDeviceMacs;
    private ArrayList<String> deviceMacs;
    /**
     * OK dismisses the loading dialog once a device shows up; OUT is the delayed timeout message
     * that ends a search with no result.
     */
    private final int MSG_START_DEVICE_OK = 1;
    private final int MSG_START_DEVICE_OUT = -1;

    /**
     * Called only through MyHandler. On timeout the scan is stopped directly on bluetoothManager,
     * the field last set by startDiscovery, and the header shows the failure state.
     */
    private void handleMsg(Message msg) {
        switch (msg.what) {
            case MSG_START_DEVICE_OK:
                dismissProgressDialog();
                break;
            case MSG_START_DEVICE_OUT:
                dismissProgressDialog();
                if (bluetoothManager != null) {
                    bluetoothManager.stopDiscovery();
                }
                showViewStatus(3);
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_serach_device_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters: findView must run before showViewStatus and initDeviceList, which use the
        // views it looks up, and initInstance must run before startDiscovery calls getInstance.
        findView();
        WitBluetoothManager.initInstance(this);
        showViewStatus(0);

        // Created before initDeviceList because the adapter keeps this list as its data.
        data = new ArrayList<>();
        deviceMacs = new ArrayList<>();
        deviceList = new ArrayList<>();
        selectDeviceMacs = new ArrayList<>();
        initDeviceList(data);

        startDiscovery();
    }

    private void findView() {
        mTextCommit = findViewById(R.id.tv_bottom_back);
        mrL_fail_layout = findViewById(R.id.rL_fail_layout);
        miv_device_state = findViewById(R.id.iv_device_state);
        mDeviceStateName = findViewById(R.id.tv_device_state_name);
        tv_device_state_action = findViewById(R.id.tv_device_state_action);
        mrv_device_list = findViewById(R.id.rv_device_list);
        mrv_device_list.setVisibility(View.VISIBLE);
        mrv_device_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("绑定设备");
        titleBarView.setRightText("搜索蓝牙");
        titleBarView.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap runs a full new search, which first closes the devices from the
                // previous one.
                startDiscovery();
            }
        });
    }

    /**
     * 停止扫描设备
     */
    public void stopDiscovery() {
        // The observer is removed before stopping, so no further onFound callbacks reach this
        // activity; a BluetoothBLEException is only printed and the method returns normally.
        try {
            WitBluetoothManager instance = WitBluetoothManager.getInstance();
            instance.removeObserver(this);
            instance.stopDiscovery();
        } catch (BluetoothBLEException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only when ApiHelper.filterError accepts the response is a toast shown and a RefreshEvent
     * with OperateType.设备绑定成功 posted on the default EventBus; otherwise nothing further happens
     * here.
     */
    final void bindDevice(String deviceId) {
        Log.e("DeviceBind", "绑定设备id========= " + deviceId);
        PublishRepository.getInstance().bindDevice(deviceId).subscribe(new FastLoadingObserver<BaseEntity>() {
            @Override
            public void _onNext(BaseEntity baseEntity) {
                if (ApiHelper.filterError(baseEntity)) {
                    showToast("绑定成功");
                    EventBus.getDefault().post(new RefreshEvent(OperateType.设备绑定成功));
                }
            }
        });
    }

    private void initDeviceList(ArrayList<DeviceModel> data) {

        // The click handler ignores the clicked row: the id passed to bindDevice is whatever text
        // the user types in the dialog before pressing 确定.
        deviceListAdapter = new DeviceListAdapter(data, v ->
                new CustomEditAlertDialog.Builder(SearchDeviceActivity.this)  //创建Dialog对象
                        .setTitle("提示")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new CustomEditAlertDialog.onClickEditLister() {
                            @Override
                            public void onClick(String editText) {
                                bindDevice(editText);
                            }
                        }).create().show());
        mrv_device_list.setAdapter(deviceListAdapter);
    }

    public void startDiscovery() {
        // Previous SPP devices are detached from this observer and closed before a new search, so
        // stale devices send no records and the name check in onFoundSPP starts from empty.
        for (int i = 0; i < bwt901clList.size(); ++i) {
            Bwt901cl bwt901cl = bwt901clList.get(i);
            bwt901cl.removeRecordObserver(this);
            bwt901cl.close();
        }
        bwt901clList.clear();
        for (int j = 0; j < bwt901bleList.size(); ++j) {
            Bwt901ble bwt901ble = bwt901bleList.get(j);
            bwt901ble.close();
        }
        bwt901bleList.clear();
        try {

            // If getInstance, registerObserver or startDiscovery throws, the catch shows the
            // failure state and neither the loading dialog nor the timeout is set up.
            bluetoothManager = WitBluetoothManager.getInstance();
            bluetoothManager.registerObserver(this);
            bluetoothManager.startDiscovery();

            showLoading("搜索设备中....");
            // 30 秒内没有发现设备则视为搜索失败
            mHandler.removeMessages(MSG_START_DEVICE_OUT);
            mHandler.sendEmptyMessageDelayed(MSG_START_DEVICE_OUT, 1000 * 30);
        } catch (BluetoothBLEException e) {
            e.printStackTrace();
            showViewStatus(3);
        }
    }

    /**
     * Reads the three angle values by key and joins them into one line. For example, if AngleX is
     * 12.5 the first part reads the angleX label followed by ":12.5° \t"; a null value prints as
     * "null°" through string concatenation.
     */
    private String getBwt901clDeviceData(Bwt901cl bwt901cl) {
        Object AngleX = bwt901cl.getDeviceData("AngleX");
        Object AngleY = bwt901cl.getDeviceData("AngleY");
        Object AngleZ = bwt901cl.getDeviceData("AngleZ");
        return getString(R.string.angleX) + ":" + AngleX + "°" + " \t"
                + getString(R.string.angleY) + ":" + AngleY + "°" + " \t"
                + getString(R.string.angleZ) + ":" + AngleZ + "°" + " \n";
    }

    /**
     * 0 means searching, 1 means found and also hides the failure layout, and any other value, 3
     * as used here, means failed.
     */
    private void showViewStatus(int status) {
        if (status == 0) {
            mDeviceStateName.setText("设备搜索! ");
            miv_device_state.setImageResource(R.mipmap.device_seraching_image);
        } else if (status == 1) {
            mDeviceStateName.setText("设备搜索成功! ");
            tv_device_state_action.setText("发现附近设备如下");
            miv_device_state.setImageResource(R.mipmap.device_serach_success);
            mrL_fail_layout.setVisibility(View.GONE);
        } else {
            mDeviceStateName.setText("设备搜索失败! ");
            miv_device_state.setImageResource(R.mipmap.device_serach_fail);
        }
    }

    private static class MyHandler extends Handler {

        private final WeakReference<SearchDeviceActivity> reference;

        MyHandler(SearchDeviceActivity activity, Looper looper) {
            super(looper);
            this.reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity is held weakly so a pending 30 s message does not keep it strongly
            // reachable.
            reference.get().handleMsg(msg);
        }
    }


    @Override
    public void onFoundBle(BluetoothBLE bluetoothBLE) {
        Log.d("MessageManager", "onFoundBle" + bluetoothBLE.getName());
        // Called by WitBluetoothManager for each BLE device it reports; the same device can be
        // reported more than once during a scan.
        final Bwt901ble bwt901ble = new Bwt901ble(bluetoothBLE);
        // Devices are matched by name here but rows by MAC in isExist, so two devices with one
        // name keep only the first, while a name change for one MAC is not a duplicate here.
        for (int i = 0; i < bwt901bleList.size(); ++i) {
            if (Objects.equals(bwt901bleList.get(i).getDeviceName(), bwt901ble.getDeviceName())) {
                return;
            }
        }
        bwt901bleList.add(bwt901ble);
        DeviceModel deviceModel = new DeviceModel();
        deviceModel.setDeviceId(bwt901ble.getMac());
        deviceModel.setName(bwt901ble.getDeviceName());
        // The row is keyed by MAC, so onRecord for the same device later adds nothing new. The list
        // backs the adapter, so it is changed on the UI thread only.
        runOnUiThread(() -> {
            if (!isExist(deviceModel)) {
                data.add(deviceModel);
            }
            mHandler.removeMessages(MSG_START_DEVICE_OUT);
            mHandler.sendEmptyMessage(MSG_START_DEVICE_OK);
            showViewStatus(1);
            deviceListAdapter.notifyDataSetChanged();
        });
        // Registering before open lets the first record after opening reach onRecord(Bwt901ble);
        // an open failure is printed and the row stays in the list.
        bwt901ble.registerRecordObserver(this);
        try {
            bwt901ble.open();
        } catch (OpenDeviceException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onFoundSPP(BluetoothSPP bluetoothSPP) {
        Log.d("MessageManager", "onFoundSPP" + bluetoothSPP.getName());
        final Bwt901cl bwt901cl = new Bwt901cl(bluetoothSPP);
        // Same name check as for BLE: a second SPP report with a known device name returns before
        // anything is opened.
        for (int i = 0; i < bwt901clList.size(); ++i) {
            if (Objects.equals(bwt901clList.get(i).getDeviceName(), bwt901cl.getDeviceName())) {
                return;
            }
        }
        bwt901clList.add(bwt901cl);
        bwt901cl.registerRecordObserver(this);
        try {
            bwt901cl.open();
        } catch (OpenDeviceException e) {
            e.printStackTrace();
        }
        // initResult changes the views and the adapter's list, so it is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initResult(bwt901cl);
            }
        });

    }

    @Override
    public void onRecord(Bwt901ble bwt901ble) {
        // Builds a row from the record's MAC and name and adds it on the UI thread only when that
        // MAC is not yet listed.
        Log.d("MessageManager", "onRecord 蓝牙5.0 设备名称----" + bwt901ble.getDeviceName() + "设备Id" + bwt901ble.getMac());
        DeviceModel deviceModel = new DeviceModel();
        deviceModel.setDeviceId(bwt901ble.getMac());
        deviceModel.setName(bwt901ble.getDeviceName());
        runOnUiThread(() -> {
            if (!isExist(deviceModel)) {
                data.add(deviceModel);
            }
        });


    }

    /**
     * Linear scan comparing deviceId, the MAC, with equals; the name is not compared. For example,
     * a row for MAC A already listed makes a second DeviceModel with MAC A return true.
     */
    private boolean isExist(DeviceModel deviceModel) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getDeviceId().equals(deviceModel.getDeviceId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRecord(Bwt901cl bwt901cl) {
        // Reads the current angles as a formatted line for this SPP device; the string is built
        // but not stored or shown here.
        getBwt901clDeviceData(bwt901cl);

    }

    private void initResult(Bwt901cl device) {
        // A device with no name gets no row and does not cancel the timeout, so the search can
        // still end as failed.
        if (device.getDeviceName() == null) {
            return;
        }
        // Same steps as the BLE path: cancel the timeout, dismiss the loading dialog through the
        // OK message, then show the success header.
        mHandler.removeMessages(this.MSG_START_DEVICE_OUT);
        mHandler.sendEmptyMessage(this.MSG_START_DEVICE_OK);
        String mac = device.getMac();
        DeviceModel deviceModel = new DeviceModel();
        deviceModel.setDeviceId(mac);
        deviceModel.setName(device.getDeviceName());
        showViewStatus(1);
        if (!isExist(deviceModel)) {
            data.add(deviceModel);
            deviceListAdapter.notifyDataSetChanged();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every device found is closed and the scan observer removed. The timeout message is removed
        // so the handler does not touch this activity afterwards.
        if (bwt901clList.size() > 0) {
            // SPP devices are detached from this observer and closed; BLE devices below are only
            // closed.
            for (Bwt901cl item : bwt901clList) {
                item.removeRecordObserver(this);
                item.close();
            }
        }
        for (Bwt901ble item : bwt901bleList) {
            item.close();
        }
        stopDiscovery();
        mHandler.removeMessages(MSG_START_DEVICE_OUT);
    }
}
