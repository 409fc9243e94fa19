/*
 * Shows the leased-out device list in a fragment built on the shared refresh/load base class. The
 * base class takes the adapter, layout manager and layout from this fragment and calls loadData
 * per page. Both the adapter and loadData use the single mList, which loadData passes to the
 * shared request control as the result with no request of its own.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmevia.common.FastManager;
import com.selmevia.common.module.fragment.FastRefreshLoadFragment;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.adapter.DeviceLeaseListAdapter;
import com.selmevia.speed.mine.data.MineLeaseDeviceBean;

import java.util.ArrayList;

/*
 *  出租设备
 */
public class DeviceLeaseListFragment extends FastRefreshLoadFragment {
    /**
     * Starts empty; the adapter displays it and loadData reports it, so both always refer to one
     * list.
     */
    private ArrayList<MineLeaseDeviceBean> mList = new ArrayList<>();

    public static DeviceLeaseListFragment newInstance() {
        Bundle args = new Bundle();
        DeviceLeaseListFragment fragment = new DeviceLeaseListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        // The lease-out callback receives the row's id together with its shipment number and
        // shipment company.
        return new DeviceLeaseListAdapter(mList, mContext, new DeviceLeaseListAdapter.leaseOutListener() {
            @Override
            public void onClickOut(int id, String shipmentNumber, String shipmentCompany) {

            }
        });
    }

    @Override
    public void loadData(final int pageNum) {
        // The page number is ignored and the same list goes to the request control each time, with
        // null as the last argument.
        FastManager.getInstance().getHttpRequestControl().httpRequestSuccess(getIHttpRequestControl(), mList, null);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A vertical linear layout keeps rows in list order.
        return new LinearLayoutManager(mContext);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_mine_device_binding_lease_layout;
    }
}
