/*
 * Lists rehabilitation records of one category (phase review, home follow-up or consultation) in a
 * refresh-and-load list. newInstance stores the category under "key" and, optionally, a record
 * flag under "isRecord". The overridden setArguments reads both values at once, so the fields are
 * filled as soon as the bundle is attached. In record mode the bottom bar is hidden and the
 * adapter receives the flag as a fourth argument. loadData makes no request; each page reports two
 * empty PhaserBean objects as a success to the shared request control.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.common.FastManager;
import com.selmevia.common.module.fragment.FastRefreshLoadFragment;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.adapter.PhaserReviewListAdapter;
import com.selmevia.speed.mine.data.PhaserBean;

import java.util.ArrayList;

/**
 * 用于 康复记录 阶段复查 分类
 */
public class PhaserReviewListFragment extends FastRefreshLoadFragment<PhaserBean> {

    @BindView(R.id.rv_phaser_review_list)
    RecyclerView rvPhaserReviewList;
    @BindView(R.id.tv_bottom_back)
    TextView tvBottomBack;
    @BindView(R.id.rl_bottom_layout)
    RadiusRelativeLayout mBottomLayout;

    /**
     * Category constant from RehabilitationRecordDetailsActivity, such as INTENT_PHASE_REVIEW or
     * INTENT_CONSULTATION.
     */
    private int mFragmentType;
    /**
     * True only when the fragment was created through the two-argument newInstance with isRecord
     * set to true.
     */
    private boolean mIsRecord = false;
    private ArrayList<PhaserBean> mList;

    private PhaserReviewListAdapter phaserReviewListAdapter;

    public static PhaserReviewListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("key", type);
        PhaserReviewListFragment fragment = new PhaserReviewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used by RehabilitationRecordActivity's tabs; the one-argument form leaves out "isRecord",
     * which setArguments then reads as false.
     */
    public static PhaserReviewListFragment newInstance(int type, boolean isRecord) {
        Bundle args = new Bundle();
        args.putInt("key", type);
        args.putBoolean("isRecord", isRecord);
        PhaserReviewListFragment fragment = new PhaserReviewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // getInt returns 0 if "key" is missing, and that value matches none of the category
        // constants.
        mFragmentType = args.getInt("key");
        mIsRecord = args.getBoolean("isRecord", false);
        Log.e("tanyi", "当前康复类型 " + mFragmentType);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_phaser_review_list_layout;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // getAdapter hands this list to the adapter, so the list must exist before that call.
        mList = new ArrayList<>();
        rvPhaserReviewList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public BaseQuickAdapter<PhaserBean, BaseViewHolder> getAdapter() {
        if (mIsRecord) {
            // Hiding the bar here needs mBottomLayout to be bound already when getAdapter runs.
            mBottomLayout.setVisibility(View.GONE);
            phaserReviewListAdapter = new PhaserReviewListAdapter(mList, mContext, mFragmentType, mIsRecord);
        } else {
            phaserReviewListAdapter = new PhaserReviewListAdapter(mList, mContext, mFragmentType);
        }
        return phaserReviewListAdapter;
    }


    @Override
    public void loadData(int pageNumber) {
        // 填充两条占位数据
        ArrayList<PhaserBean> pageList = new ArrayList<>();
        // Every page, first or later, reports exactly two rows.
        for (int i = 0; i < 2; i++) {
            pageList.add(new PhaserBean());
        }
        // Reports only this page's rows; the request control puts them into mList.
        FastManager.getInstance().getHttpRequestControl().httpRequestSuccess(getIHttpRequestControl(), pageList, null);

    }
}
