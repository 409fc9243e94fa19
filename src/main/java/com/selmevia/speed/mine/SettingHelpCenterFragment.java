/*
 * Fills a vertical list with four fixed help question titles and opens BaseWebViewActivity when
 * one is tapped, passing the tapped title in a Bundle under the key "Title". The same mList is
 * given to the adapter and used for the lookup in the click handler, so a row's position maps
 * straight to the title shown in that row.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selmevia.common.module.fragment.FastTitleFragment;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.coupe.BaseWebViewActivity;
import com.selmevia.speed.mine.adapter.MineSettingHelpCenterAdapter;

import java.util.ArrayList;

public class SettingHelpCenterFragment extends FastTitleFragment {

    @BindView(R.id.rv_help_center_list)
    RecyclerView mRvHelpCenterList;


    private MineSettingHelpCenterAdapter mineSettingHelpCenterAdapter;
    /**
     * Created along with the fragment, and only ever appended to, in initView.
     */
    private ArrayList<String> mList = new ArrayList<>();
    public static SettingHelpCenterFragment newInstance() {
        Bundle args = new Bundle();
        SettingHelpCenterFragment fragment = new SettingHelpCenterFragment();
        // The arguments are empty, and nothing is read from them.
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        mList.add("1、如何提现？");
        mList.add("2、如何变更提现银行卡");
        mList.add("3、提现手续费多少？");
        mList.add("4、申请提现后，多久能到账？");
        mineSettingHelpCenterAdapter = new MineSettingHelpCenterAdapter(mList);
        mRvHelpCenterList.setAdapter(mineSettingHelpCenterAdapter);
        // A RecyclerView draws nothing without a layout manager; a LinearLayoutManager stacks the
        // rows vertically.
        mRvHelpCenterList.setLayoutManager(new LinearLayoutManager(mContext));
        mineSettingHelpCenterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // For example, tapping position 2 sends the third question title as the page
                // title.
                bundle.putString("Title",mList.get(position));
                FastUtil.startActivity(mContext, BaseWebViewActivity.class,bundle);
            }
        });
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("帮助中心");
    }


    @Override
    public int getContentLayout() {
        return R.layout.fragmemnt_setting_help_center_layout;
    }
}
