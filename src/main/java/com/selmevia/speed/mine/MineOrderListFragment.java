/*
 * Shows a paged list of the user's orders, filtered by one status code, and lets each row cancel,
 * delete or confirm receipt of an order. newInstance stores the status in the arguments, and
 * initView reads it back and creates the backing list. getAdapter wraps that list with row
 * callbacks, and loadData asks PublishRepository for one page with that status. Each row action
 * goes through its own repository call and, when the server reports success, calls the inherited
 * loadData() so the list is requested again.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selmevia.common.FastManager;
import com.selmevia.common.module.fragment.FastRefreshLoadFragment;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.mine.adapter.MineOrderListAdapter;
import com.selmevia.speed.mine.data.MineOrderBean;

import java.util.ArrayList;

public class MineOrderListFragment extends FastRefreshLoadFragment {
    /**
     * Status codes in steps of ten, meant for newInstance; the chosen value ends up as the second
     * argument of mallList, and this class never compares against these constants itself.
     */
    public static final int TYPE_MALL_ALL = 0;
    public static final int TYPE_MALL_PAY = 10;
    public static final int TYPE_MALL_FA = 20;
    public static final int TYPE_MALL_SHOU = 30;
    public static final int TYPE_MALL_FINISH = 40;
    public static final int TYPE_MALL_CANCEL = 50;
    @BindView(R.id.rv_contentFastLib)
    RecyclerView rv_contentFastLib;
    private ArrayList<MineOrderBean> mineOrderBeanArrayList;
    /**
     * Status sent with every list request; it stays 0, the TYPE_MALL_ALL value, when no arguments
     * were set.
     */
    private int status = 0;
    private MineOrderListAdapter mineOrderListAdapter;

    /**
     * Puts the status under the "statue" key, which must match the key initView reads; for example
     * newInstance(TYPE_MALL_PAY) stores 10, so later pages are fetched with mallList(page, 10).
     */
    public static MineOrderListFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("statue", type);
        MineOrderListFragment fragment = new MineOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getAdapter hands this same list to the adapter, so initView has to run first or the
        // adapter receives null.
        mineOrderBeanArrayList = new ArrayList<>();
        if (getArguments() != null) {
            // Bundle.getInt yields 0 for a missing key, which again means TYPE_MALL_ALL.
            status = getArguments().getInt("statue");
        }

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Row buttons report back through this listener; each callback only forwards the order id
        // (and, for cancel, the type) to the matching private request method.
        mineOrderListAdapter = new MineOrderListAdapter(mineOrderBeanArrayList, mContext, new MineOrderListAdapter.OnClickMallLister() {
            @Override
            public void onCancleMall(int type, String orderId) {
                //取消订单
                toCancelMall(type, orderId);
            }

            @Override
            public void deleteMall(String orderId) {
//                删除订单
                toDeleteMall(orderId);
            }

            @Override
            public void receivedMall(String orderId) {
//                收货
                MineOrderListFragment.this.ReceiptMall(orderId);

            }
        });
        mineOrderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });

        return mineOrderListAdapter;
    }

    @Override
    public void loadData(int page) {
        // Requests the given page for the current status. On success the returned order list goes
        // to the shared request control together with this fragment's own control; on failure the
        // server's errMessage is shown as a toast instead.
        PublishRepository.getInstance().mallList(page, status)
                .subscribe(new FastLoadingObserver<BaseEntity<ArrayList<MineOrderBean>>>() {
                    @Override
                    public void _onNext(BaseEntity<ArrayList<MineOrderBean>> pageEntity) {
                        if (pageEntity.success) {
                            FastManager.getInstance().getHttpRequestControl()
                                    .httpRequestSuccess(getIHttpRequestControl(), pageEntity.data, null);
                        } else {
                            showToast(pageEntity.errMessage);
                        }
                    }
                });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }


    @Override
    public int getContentLayout() {
        return R.layout.fragment_refresh_list_layout;
    }

    /**
     * 取消订单
     *
     * @param type
     * @param orderId
     */
    private void toCancelMall(int type, String orderId) {
        // Cancel, delete and receipt all follow the same pattern: one repository call, then on
        // success a log line and the no-argument loadData(), and on failure a toast with
        // errMessage and no change to the list.
        PublishRepository.getInstance().cancelMall(type, orderId)
                .subscribe(new FastLoadingObserver<BaseEntity>() {
                    @Override
                    public void _onNext(BaseEntity entity) {
                        if (entity.success) {
                            Log.e("dev_tag", "取消订单成功");
                            loadData();
                        } else {
                            showToast(entity.errMessage);
                        }
                    }
                });
    }

    /**
     * 删除订单
     *
     * @param orderId
     */
    private void toDeleteMall(String orderId) {
        PublishRepository.getInstance().deleteMall(orderId)
                .subscribe(new FastLoadingObserver<BaseEntity>() {
                    @Override
                    public void _onNext(BaseEntity entity) {
                        if (entity.success) {
                            Log.e("dev_tag", "删除订单成功");
                            loadData();
                        } else {
                            showToast(entity.errMessage);
                        }
                    }
                });
    }

    /**
     * 确认收货
     *
     * @param orderId
     */
    private void ReceiptMall(String orderId) {
        PublishRepository.getInstance().ReceiptMall(orderId)
                .subscribe(new FastLoadingObserver<BaseEntity>() {
                    @Override
                    public void _onNext(BaseEntity entity) {
                        if (entity.success) {
                            Log.e("dev_tag", "收货成功====");
                            loadData();
                        } else {
                            showToast(entity.errMessage);
                        }
                    }
                });
    }
}
