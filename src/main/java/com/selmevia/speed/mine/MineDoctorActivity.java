/*
 * Shows the doctors bound to the user in one list without pull-to-refresh, with an empty-state
 * layout when there are none. initView builds the adapter around modelArrayList and loads the
 * list, and onNewIntent loads it again as page 1, which replaces the rows. A row's unbind click
 * opens a HintPop dialog whose callback calls unBindDoctor. On success, unBindDoctor removes that
 * doctor from the local list instead of fetching again. The title bar's right icon opens the scan
 * screen.
 */
package com.selmevia.speed.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.lxj.xpopup.XPopup;
import com.selmevia.common.callback.ICallback1;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.emnu.ClickItemType;
import com.selmevia.speed.mine.adapter.DoctorListAdapter;
import com.selmevia.speed.mine.data.DoctorModel;
import com.selmevia.speed.pop.HintPop;
import com.selmevia.speed.scan.ScanActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 我的医生 界面
 */
public class MineDoctorActivity extends FastTitleActivity {
    /**
     * The one list shared with the adapter; every change to it here is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<DoctorModel> modelArrayList;
    private DoctorListAdapter doctorListAdapter;
    @BindView(R.id.smartLayout_rootFastLib)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_contentFastLib)
    RecyclerView rv_contentFastLib;

    @BindView(R.id.null_layout)
    RelativeLayout mnull_layout;
    /**
     * Always 1 in this class; it is passed to getDoctorList once, from initView.
     */
    int page = 1;

    @Override
    public int getContentLayout() {
        return R.layout.activity_fressh_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // With pull-to-refresh off, the list changes only through initView, onNewIntent and
        // unBindDoctor.
        mSmartRefreshLayout.setEnableRefresh(false);
        modelArrayList = new ArrayList<>();
        doctorListAdapter = new DoctorListAdapter(mContext, modelArrayList, new DoctorListAdapter.UnboundLinster() {
            @Override
            public void onUnclick(String id) {
                new XPopup.Builder(mContext).asCustom(new HintPop(mContext, new ICallback1<ClickItemType>() {
                    @Override
                    public void callback(ClickItemType type) {
                        unBindDoctor(id);
                    }
                })).show();

            }
        });
        rv_contentFastLib.setLayoutManager(new LinearLayoutManager(mContext));
        rv_contentFastLib.setAdapter(doctorListAdapter);
        getDoctorList(page);
    }

    /**
     * 解绑医生
     */
    private void unBindDoctor(String id) {
        PublishRepository.getInstance().unbindsDoctorList(id).subscribe(new FastLoadingObserver<BaseEntity>() {
            @Override
            public void _onNext(BaseEntity baseEntity) {
                if (baseEntity.success) {
                    // Only the first doctor with a matching id is removed. The break also ends the
                    // for-each before its iterator would see the removal and throw
                    // ConcurrentModificationException.
                    for (DoctorModel doctorModel : modelArrayList) {
                        if (doctorModel.getId().equals(id)) {
                            modelArrayList.remove(doctorModel);
                            break;
                        }
                    }
                    doctorListAdapter.notifyDataSetChanged();
                    // The empty layout is shown when the last doctor is removed. Nothing hides it
                    // here, because a removal can only shrink the list.
                    if (modelArrayList.size() <= 0) {
                        mnull_layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(baseEntity.errMessage);
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Page 1 makes initDoctorList replace the rows, so a new intent shows the current list
        // instead of appending duplicates.
        getDoctorList(1);
    }

    @Override
    public void setTitleBar(TitleBarView nvTopBar) {
        nvTopBar.setTitleMainText("我的医生");
        nvTopBar.setRightTextDrawable(R.mipmap.icon_scan);
        nvTopBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanActivity.ScanActivityIntent(mContext, 1);
            }
        });
    }

    /**
     * 获取 医生列表
     */
    private void getDoctorList(int page) {
        // The request takes no page; the page argument only chooses between replacing and
        // appending in initDoctorList.
        PublishRepository.getInstance().bindsDoctorList().subscribe(new FastLoadingObserver<BaseEntity<ArrayList<DoctorModel>>>() {
            @Override
            public void _onNext(BaseEntity<ArrayList<DoctorModel>> arrayListBaseEntity) {
                if (arrayListBaseEntity.success) {
                    // An empty page 1 clears the rows; the placeholder is shown only when
                    // nothing is displayed then.
                    if (arrayListBaseEntity.data.size() > 0) {
                        mnull_layout.setVisibility(View.GONE);
                        initDoctorList(arrayListBaseEntity.data, page);
                    } else {
                        initDoctorList(arrayListBaseEntity.data, page);
                        if (modelArrayList.size() <= 0) {
                            mnull_layout.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    showToast(arrayListBaseEntity.errMessage);
                }
            }
        });
    }

    private void initDoctorList(ArrayList<DoctorModel> list, int page) {
        // Page 1 replaces the rows: a list of 3 answered with 2 leaves 2. Any other page appends,
        // giving 5 in the same case.
        if (page == 1) {
            modelArrayList.clear();
            modelArrayList.addAll(list);
        } else {
            for (DoctorModel doctorModel : list) {
                modelArrayList.add(doctorModel);
            }
        }
        doctorListAdapter.notifyDataSetChanged();
    }
}
