/*
 * 赠送记录 screen that lists three fixed service entries in a RecyclerView. It also has a back button
 * that finishes the screen and a record link that opens RehabilitationRecordActivity. Nothing is
 * loaded: initView builds the list and hands it to the adapter. The two tab methods required by
 * FastMainActivity supply no tabs and do no tab setup.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.tab.CommonTabLayout;
import com.selmevia.common.entity.FastTabEntity;
import com.selmevia.common.immersive.ImmersionBar;
import com.selmevia.common.module.activity.FastMainActivity;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.adapter.ComplimentaryServiceListAdapter;
import com.selmevia.speed.mine.data.ComplimentaryServiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 赠送记录
 */
public class ComplimentaryServiceRecordActivity extends FastMainActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_service_record)
    TextView tvServiceRecord;
    @BindView(R.id.my_service_record_list)
    RecyclerView myServiceRecordList;
    private ComplimentaryServiceListAdapter adapter;

    private ArrayList<ComplimentaryServiceBean> mlist;

    /**
     * Each time the layout id is requested, the status bar is also made transparent before the id
     * is returned.
     */
    @Override
    public int getContentLayout() {
        ImmersionBar.with(this).transparentStatusBar().init();
        return R.layout.activity_complimentary_service_record_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 固定的服务项目列表
        mlist = new ArrayList<>();
        // Only the names are set, so every other field keeps ComplimentaryServiceBean's defaults.
        // The order of the add calls below is the order shown on screen.
        ComplimentaryServiceBean record01 = new ComplimentaryServiceBean();
        record01.setName("阶段复查");
        ComplimentaryServiceBean record02 = new ComplimentaryServiceBean();
        record02.setName("居家随访");
        ComplimentaryServiceBean record03 = new ComplimentaryServiceBean();
        record03.setName("咨询问诊");
        mlist.add(record01);
        mlist.add(record02);
        mlist.add(record03);

        adapter = new ComplimentaryServiceListAdapter(mlist);
        myServiceRecordList.setAdapter(adapter);
        // LinearLayoutManager's default vertical orientation stacks the three entries top to
        // bottom.
        myServiceRecordList.setLayoutManager(new LinearLayoutManager(mContext));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvServiceRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "Record" string travels in the bundle to RehabilitationRecordActivity, and
                // that activity decides what it does with it.
                Bundle bundle = new Bundle();
                bundle.putString("Record", "历史记录");
                FastUtil.startActivity(mContext, RehabilitationRecordActivity.class, bundle);
            }
        });
    }

    @Override
    public List<FastTabEntity> getTabList() {
        return null;
    }

    @Override
    public void setTabLayout(CommonTabLayout tabLayout) {

    }
}
