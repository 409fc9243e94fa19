/*
 * Lists the user's devices with pull-to-refresh, lets a row's callback unbind a device, and opens
 * the bind screen from the add button. loadData fetches the full list through PublishRepository
 * and gives a successful result to the shared request control. An unbind whose response passes
 * ApiHelper.filterError fetches the list again, and an EventBus RefreshEvent for a successful
 * binding reloads it on the main thread. The ActionModel passed at launch is kept for opening the
 * training screen.
 */
package com.selmevia.speed.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmevia.common.FastManager;
import com.selmevia.common.module.activity.FastRefreshLoadActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.AppPref;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.emnu.OperateType;
import com.selmevia.speed.event.RefreshEvent;
import com.selmevia.speed.home.HomeBindDeviceActivity;
import com.selmevia.speed.mine.adapter.DeviceListAdapter;
import com.selmevia.speed.mine.data.DeviceModel;
import com.selmevia.speed.retrofit.ApiHelper;
import com.selmevia.speed.training.TrainActivity;
import com.selmevia.speed.training.data.ActionModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc :我的设备列表
 */
public class DeviceManageActivity extends FastRefreshLoadActivity {
    /**
     * Null when the activity is started without the headDataModel extra.
     */
    private ActionModel headDataModel;

    /**
     * Saves the model's name to AppPref before starting, then passes the model as a serializable
     * extra; headDataModel must be non-null because getModelName is called on it.
     */
    public static void showDeviceManageActivity(Context mContext, ActionModel headDataModel) {
        Intent intent = new Intent(mContext, DeviceManageActivity.class);
        new AppPref(mContext).saveAction(headDataModel.getModelName());
        intent.putExtra("headDataModel", headDataModel);
        mContext.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Reads back the extra written by showDeviceManageActivity; getSerializableExtra returns
        // null if it is absent.
        headDataModel = (ActionModel) getIntent().getSerializableExtra("headDataModel");
        findViewById(R.id.txt_add_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 绑定设备
                FastUtil.startActivity(mContext, HomeBindDeviceActivity.class);
            }
        });
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("我的设备");
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_device_manage_layout;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts empty and is filled by the request control when getDeviceList
        // succeeds; a row's click passes its device key to deleteDevice.
        return new DeviceListAdapter(new ArrayList(), mContext, new DeviceListAdapter.OnClickItemLister() {
            @Override
            public void OnClick(String deviceKey) {
                deleteDevice(deviceKey);
            }
        });
    }

    @Override
    public void loadData(int pageNum) {
        // Every page number triggers the same full-list request.
        getDeviceList();
    }

    public void getDeviceList() {
        // The loading observer shows progress while the request runs; on success the whole list is
        // handed over as the page result.
        PublishRepository.getInstance().getDeviceslist().subscribe(new FastLoadingObserver<BaseEntity<ArrayList<DeviceModel>>>() {
            @Override
            public void _onNext(BaseEntity<ArrayList<DeviceModel>> data) {
                // On failure a toast is shown and the refresh or load-more is ended as failed.
                if (data.success) {
                    FastManager.getInstance().getHttpRequestControl().httpRequestSuccess(getIHttpRequestControl(), data.data);
                } else {
                    showToast(data.errMessage);
                    getIHttpRequestControl().getRefreshLayout().finishRefresh(false);
                    getIHttpRequestControl().getRefreshLayout().finishLoadMore(false);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        // Only the successful-binding operate type reloads; other event types are ignored.
        if (event.getOperateType() == OperateType.设备绑定成功) {
            loadData();
        }
    }

    @Override
    public void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClicked(adapter, view, position);
        DeviceModel deviceDetailsBean = (DeviceModel) adapter.getItem(position);
    }

    private void isBindDevice(DeviceModel deviceDetailsBean) {
        // Opens training only if an ActionModel arrived with the launch intent; the device
        // argument is not read here.
        if (headDataModel != null)
            TrainActivity.showTrainActivity(mContext, headDataModel);
    }

    private void deleteDevice(String deviceKey) {
        // This dialog covers the unbind request and is dismissed after any response, whether or
        // not filterError accepts it.
        showLoading("解绑中...");
        PublishRepository.getInstance().deleteDevice(deviceKey).subscribe(new FastLoadingObserver<BaseEntity>() {
            @Override
            public void _onNext(BaseEntity data) {
                // The list is fetched again only when filterError accepts the response.
                if (ApiHelper.filterError(data)) {
                    getDeviceList();
                }
                dismissProgressDialog();
            }
        });
    }
}
