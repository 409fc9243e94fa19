/*
 * Shows the bound-device list in a fragment built on the shared refresh/load base class. The base
 * asks for an adapter, a layout manager and a layout, then calls loadData for each page. The
 * adapter and loadData share mDeviceList: loadData hands that list straight to the shared request
 * control as the page result, with no request of its own.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmevia.common.FastManager;
import com.selmevia.common.module.fragment.FastRefreshLoadFragment;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.adapter.DeviceListAdapter;
import com.selmevia.speed.mine.data.DeviceModel;

import java.util.ArrayList;

/*
 *  已绑定设备
 */
public class DeviceBindingFragment extends FastRefreshLoadFragment {
    /**
     * Starts empty and is the same instance shown by the adapter and reported by every loadData
     * call.
     */
    private ArrayList<DeviceModel> mDeviceList = new ArrayList<>();

    public static DeviceBindingFragment newInstance() {
        Bundle args = new Bundle();
        DeviceBindingFragment fragment = new DeviceBindingFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        // The row callback receives the clicked device's key.
        return new DeviceListAdapter(mDeviceList, mContext, new DeviceListAdapter.OnClickItemLister() {
            @Override
            public void OnClick(String deviceKey) {

            }
        });
    }

    @Override
    public void loadData(final int pageNum) {
        // pageNum is not read, so every page reports the same list, and the trailing null fills
        // the control's last parameter.
        FastManager.getInstance().getHttpRequestControl().httpRequestSuccess(getIHttpRequestControl(), mDeviceList, null);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Rows are stacked vertically in list order.
        return new LinearLayoutManager(mContext);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_mine_device_binding_lease_layout;
    }
}
