/*
 * Lists the signed-in user's rehabilitation videos in a refreshable list. initView reads the
 * stored user and creates the backing list, and getAdapter wraps that list. Each loadData call
 * fetches the user's whole video list and reports it to the shared request control, which drives
 * the refresh and load-more state.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.common.FastManager;
import com.selmevia.common.module.fragment.FastRefreshLoadFragment;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.AppContext;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.login.model.LoginModel;
import com.selmevia.speed.mine.adapter.RehabilitationVideoListAdapter;
import com.selmevia.speed.mine.data.RehabilitationVideoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class RehabilitationVideoListFragment extends FastRefreshLoadFragment {
    @BindView(R.id.rv_phaser_review_list)
    RecyclerView rvPhaserReviewList;
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_bottom_back)
    TextView tvBottomBack;
    private RehabilitationVideoListAdapter rehabilitationVideoListAdapter;
    /**
     * Stored user, read once in initView; its id selects whose videos are fetched.
     */
    private LoginModel.UserDTO userDTO;
    /**
     * The same list instance is given to the adapter constructor and to httpRequestSuccess, and
     * each successful response replaces its contents.
     */
    private ArrayList<RehabilitationVideoBean> mList;

    public static RehabilitationVideoListFragment newInstance() {
        Bundle args = new Bundle();
        RehabilitationVideoListFragment fragment = new RehabilitationVideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        userDTO = AppContext.getInstance().getAppPref().getUserInfo();
        tvBottomBack.setText("返回首页");
        mList = new ArrayList<>();
    }

    @Override
    public BaseQuickAdapter<RehabilitationVideoBean, BaseViewHolder> getAdapter() {
        rehabilitationVideoListAdapter = new RehabilitationVideoListAdapter(mContext, mList);
        return rehabilitationVideoListAdapter;
    }

    @Override
    public void loadData(int page) {
        // The page number is ignored, so every call, including load-more, requests the full list
        // again.
        getCoverVideoList();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_phaser_review_list_layout;
    }

    /**
     * 获取康复视频列表
     */
    public void getCoverVideoList() {
        PublishRepository.getInstance().getRecoveryVideoList(userDTO.getId()).subscribe(
                new FastLoadingObserver<BaseEntity<ArrayList<RehabilitationVideoBean>>>() {
                    @Override
                    public void _onNext(BaseEntity<ArrayList<RehabilitationVideoBean>> arrayListBaseEntity) {
                        if (arrayListBaseEntity.success) {
                            // Clearing before adding means a response with null or empty data
                            // leaves the list empty rather than still showing the earlier videos.
                            mList.clear();
                            if (arrayListBaseEntity.data != null
                                    && arrayListBaseEntity.data.size() > 0) {
                                mList.addAll(arrayListBaseEntity.data);
                            }
                            // This is reported even when the list is empty, so the request control
                            // receives the empty result too.
                            FastManager.getInstance().getHttpRequestControl().httpRequestSuccess(getIHttpRequestControl(), mList);
                        } else {
                            // When success is false, the list keeps its old contents and only the
                            // server's message is shown.
                            showToast(arrayListBaseEntity.errMessage);
                        }
                    }
                }
        );
    }
}
