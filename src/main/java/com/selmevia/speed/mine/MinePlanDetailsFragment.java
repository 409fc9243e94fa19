/*
 * Shows a vertical list backed by a fixed set of three empty MInePlanDetailsBean items, with
 * nothing loaded from the network. newInstance attaches an empty argument bundle. initView builds
 * the list, wraps it in MinePlanDetailsListAdapter and attaches the adapter and a
 * LinearLayoutManager to the bound RecyclerView.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.fragment.FastTitleFragment;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.adapter.MinePlanDetailsListAdapter;
import com.selmevia.speed.mine.data.MInePlanDetailsBean;

import java.util.ArrayList;

public class MinePlanDetailsFragment extends FastTitleFragment {
    @BindView(R.id.rv_contentFastLib)
    RecyclerView rv_contentFastLib;
    private MinePlanDetailsListAdapter adapter;
    /**
     * Holds the rows shown; the adapter receives this same list object.
     */
    private ArrayList<MInePlanDetailsBean> planDetailsList;

    public static MinePlanDetailsFragment newInstance() {

        Bundle args = new Bundle();

        MinePlanDetailsFragment fragment = new MinePlanDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_mine_plan_details_layout;
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        planDetailsList = new ArrayList<>();
        planDetailsList.add(new MInePlanDetailsBean());
        planDetailsList.add(new MInePlanDetailsBean());
        planDetailsList.add(new MInePlanDetailsBean());
        // rv_contentFastLib must already be bound to the layout when initView runs, otherwise
        // these calls hit a null field.
        adapter = new MinePlanDetailsListAdapter(planDetailsList);
        rv_contentFastLib.setAdapter(adapter);
        rv_contentFastLib.setLayoutManager(new LinearLayoutManager(mContext));
    }
}
