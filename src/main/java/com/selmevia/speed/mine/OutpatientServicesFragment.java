/*
 * Loads a paged list of outpatient services of one type into a refreshable list. newInstance
 * stores the type in the arguments under "key", initView copies it into mType, and loadData sends
 * the page number and mType to PublishRepository.getMzServiceList. A successful reply goes to the
 * shared HTTP request control together with this fragment's request-control interface. A failed
 * reply shows the error message and ends both refresh and load-more as failed.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmevia.common.FastManager;
import com.selmevia.common.module.fragment.FastRefreshLoadFragment;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.mine.adapter.OutpatientServicesListAdapter;
import com.selmevia.speed.mine.data.OutpatientServecesBean;

import java.util.ArrayList;

/**
 * 门诊服务 Fragment
 */
public class OutpatientServicesFragment extends FastRefreshLoadFragment {

    /**
     * Values for mType; the activity passes one of them per tab.
     */
    public static final int SERVICE_DAO = 0;
    public static final int SERVICE_ZHI = 1;
    /**
     * Backing list handed to the adapter; rows are not added to it anywhere in this class.
     */
    private ArrayList<OutpatientServecesBean> mList = new ArrayList<>();
    private OutpatientServicesListAdapter outpatientServicesListAdapter;
    /**
     * Defaults to 0, the same value as SERVICE_DAO, when no arguments were set.
     */
    private int mType = 0;

    public static OutpatientServicesFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("key", type);
        OutpatientServicesFragment fragment = new OutpatientServicesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_outpatient_services_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Arguments are null if the fragment was created without newInstance, and mType then keeps
        // its default.
        if (getArguments() !=null) {
            mType = getArguments().getInt("key");
        }

    }
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        outpatientServicesListAdapter = new OutpatientServicesListAdapter(mList,mContext);
        return outpatientServicesListAdapter;
    }

    @Override
    public void loadData(int pageNumber) {

        // Each request carries the page number supplied by the base class and this tab's mType, so
        // the two tabs page independently.
        PublishRepository.getInstance().getMzServiceList(pageNumber, mType)
                .subscribe(new FastLoadingObserver<BaseEntity<ArrayList<OutpatientServecesBean>>>() {
                    @Override
                    public void _onNext(BaseEntity<ArrayList<OutpatientServecesBean>> entity) {

                        // Only a successful response reaches the refresh/load control; on failure
                        // a toast is shown and the refresh or load-more is ended as failed.
                        if (entity.success) {
                            FastManager.getInstance().getHttpRequestControl().httpRequestSuccess(getIHttpRequestControl(),entity.data,null);
                        } else {
                            showToast(entity.errMessage);
                            // Both finish calls are made because loadData serves both
                            // pull-to-refresh and load-more, and this callback cannot tell which
                            // one started the request.
                            getIHttpRequestControl().getRefreshLayout().finishRefresh(false);
                            getIHttpRequestControl().getRefreshLayout().finishLoadMore(false);

                        }
                    }
                });

    }
}
