/*
 * Lists the user's shipping addresses with pull-to-refresh and opens AddAddressActivity from the
 * bottom button. loadData fetches the full list through PublishRepository with a loading observer
 * and hands it to the shared request control when ApiHelper.filterError accepts the response.
 * RefreshEvents for an added, deleted or new-default address trigger a reload on the main thread.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmevia.common.FastManager;
import com.selmevia.common.module.activity.FastRefreshLoadActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.emnu.OperateType;
import com.selmevia.speed.event.RefreshEvent;
import com.selmevia.speed.mine.adapter.MineAddressListAdapter;
import com.selmevia.speed.mine.data.AddressModel;
import com.selmevia.speed.retrofit.ApiHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc :我的地址管理
 */
public class MineAddressManagerActivity extends FastRefreshLoadActivity {

    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;
    @BindView(R.id.tv_bottom_back)
    TextView tvBottomBack;
    /**
     * The field name is kept as written; the view comes from the rl_null_layout id.
     */
    @BindView(R.id.rl_null_layout)
    RelativeLayout mrl_null_layout;


    @Override
    public void initView(Bundle savedInstanceState) {
        // The shared bottom button is relabelled as add address.
        tvBottomBack.setText("添加地址");
        tvBottomBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAddressActivity.showAddAddressActivity(mContext, null);
            }
        });
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("地址管理");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts empty; rows arrive through the request control after loadData succeeds.
        return new MineAddressListAdapter(new ArrayList());
    }

    @Override
    public void loadData(int pageNum) {
        // pageNum is not used, so every call requests the whole list; a response rejected by
        // filterError passes nothing to the request control.
        PublishRepository.getInstance().getAddressList().subscribe(new FastLoadingObserver<BaseEntity<ArrayList<AddressModel>>>() {
            @Override
            public void _onNext(BaseEntity<ArrayList<AddressModel>> data) {
                if (ApiHelper.filterError(data)) {
                    FastManager.getInstance().getHttpRequestControl().httpRequestSuccess(getIHttpRequestControl(), data.data, null);
                }
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_mine_address_manager_layout;
    }

    /**
     * Runs on the main thread; events with other operate types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        // Adding (or editing), deleting and setting the default address trigger a full reload.
        if (event.getOperateType() == OperateType.地址添加成功
                || event.getOperateType() == OperateType.地址删除成功
                || event.getOperateType() == OperateType.默认地址修改成功
        ) {
            loadData();
        }
    }
}
