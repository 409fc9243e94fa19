/*
 * Lists doctors in a vertical RecyclerView and opens the doctor details screen when a row is
 * tapped. initView builds a list of ten beans made with the no-argument constructor. It hands that
 * list and the context to SearchDoctorListAdapter, then attaches the layout manager and an item
 * click listener. Every click starts MineDoctorDetailsActivity without passing the tapped position
 * or bean.
 */
package com.selmevia.speed.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.home.adapter.SearchDoctorListAdapter;
import com.selmevia.speed.home.data.DoctorSearchBean;
import com.selmevia.speed.mine.MineDoctorDetailsActivity;

import java.util.ArrayList;

public class ChooseDoctorActivity extends FastTitleActivity {
    @BindView(R.id.titleBar_headFastLib)
    TitleBarView titleBarHeadFastLib;
    @BindView(R.id.iv_doctor_search)
    ImageView ivDoctorSearch;
    @BindView(R.id.rv_choose_doctor)
    RecyclerView rvChooseDoctor;
    private SearchDoctorListAdapter adapter;
    private ArrayList<DoctorSearchBean> mList;

    @Override
    public int getContentLayout() {
        return R.layout.activity_choose_doctor_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mList = new ArrayList<>();
        // Fills the list with ten beans from the no-argument constructor, so the adapter starts
        // with ten items.
        for (int i = 0; i < 10; i++) {
            mList.add(new DoctorSearchBean());
        }
        adapter=new SearchDoctorListAdapter(mList,mContext);
        rvChooseDoctor.setAdapter(adapter);
        rvChooseDoctor.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every row opens the same details screen. The position is ignored, so nothing
                // about the chosen doctor is passed along.
                FastUtil.startActivity(mContext, MineDoctorDetailsActivity.class);
            }
        });
    }

    @Override
    public void setTitleBar(TitleBarView titleView) {
        titleView.setTitleMainText("选择医生");
    }
}
