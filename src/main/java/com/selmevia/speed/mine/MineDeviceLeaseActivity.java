/*
 * Lists the user's leased devices in a paged, refreshable list and lets each row submit an action
 * with shipment details. The base class gets the row adapter from getAdapter and calls loadData
 * with a page number. Each page fetched from the repository goes to the shared HTTP request
 * control. A row's out action calls LeaseOut, which posts the order id and shipment fields and, on
 * success, calls the base class's no-argument loadData.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.common.FastManager;
import com.selmevia.common.module.activity.FastRefreshLoadActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.mine.adapter.DeviceLeaseListAdapter;
import com.selmevia.speed.mine.data.MineLeaseDeviceBean;

import java.util.ArrayList;

public class MineDeviceLeaseActivity extends FastRefreshLoadActivity<MineLeaseDeviceBean> {
    @BindView(R.id.titleBar_headFastLib)
    TitleBarView titleBarHeadFastLib;
    @BindView(R.id.rv_device_lease)
    RecyclerView rvDeviceLease;
    private DeviceLeaseListAdapter deviceLeaseListAdapter;
    /**
     * List handed to the row adapter when getAdapter builds it; loadData never writes to it
     * directly.
     */
    private ArrayList<MineLeaseDeviceBean> mList = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.activity_mine_device_lease_layout;
    }

    /**
     * Left empty, because all list setup goes through getAdapter and loadData.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
    }


    @Override
    public void setTitleBar(TitleBarView nvTopBar) {
        nvTopBar.setTitleMainText("我的租凭");
    }

    @Override
    public BaseQuickAdapter<MineLeaseDeviceBean, BaseViewHolder> getAdapter() {
        // The adapter is built around mList and reports each return request with the order id,
        // shipment number and shipment company.
        deviceLeaseListAdapter = new DeviceLeaseListAdapter(mList, mContext, new DeviceLeaseListAdapter.leaseOutListener() {
            @Override
            public void onClickOut(int id, String shipmentNumber, String shipmentCompany) {
                LeaseOut(id, shipmentNumber, shipmentCompany);
            }
        });
        return deviceLeaseListAdapter;
    }

    @Override
    public void loadData(int page) {
        PublishRepository.getInstance().getLeaseDeviceList(page).subscribe(new FastLoadingObserver<BaseEntity<ArrayList<MineLeaseDeviceBean>>>() {
            @Override
            public void _onNext(BaseEntity<ArrayList<MineLeaseDeviceBean>> entity) {
                // On success, the page's data is passed to the shared request control together
                // with getIHttpRequestControl(). On failure only a toast is shown and nothing is
                // passed on.
                if (entity.success) {
                    FastManager.getInstance().getHttpRequestControl().httpRequestSuccess(getIHttpRequestControl(), entity.data, null);
                } else {
                    showToast(entity.errMessage);
                }
            }
        });

    }

    /**
     * 提交租赁设备操作，成功后刷新列表
     */
    private void LeaseOut(int id, String shipmentNumber, String shipmentCompany) {
        PublishRepository.getInstance().Leaseout(id, shipmentNumber, shipmentCompany).subscribe(new FastLoadingObserver<BaseEntity>() {
            @Override
            public void _onNext(BaseEntity baseEntity) {
                if (baseEntity.success) {
                    showToast("操作成功");
                    // After a successful action, the base class's no-argument loadData is called
                    // so the list is requested again and reflects the change.
                    loadData();
                } else {
                    showToast(baseEntity.errMessage);
                }
            }
        });
    }


}
