/*
 * Shows the store tab with one page per goods category, fetched from the server when the view is
 * set up. No titles or pages exist at first. They are built once the category list arrives and are
 * handed to the tab manager together with the fragment's tab layout and pager. The title bar's
 * right icon opens the store search screen.
 */
package com.selmevia.speed.store;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.basis.BaseTabFragment;
import com.selmevia.common.manager.TabLayoutManager;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.store.data.GoodsCategory;
import com.selmevia.speed.store.service.GoodsRepository;

import java.util.ArrayList;

public class StoreFragment extends BaseTabFragment {

    public static StoreFragment newInstance() {
        Bundle args = new Bundle();
        StoreFragment fragment = new StoreFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Tabs are created only after the category request answers.
        getCategories();
    }

    /**
     * There are no fixed titles here; the tab data is supplied later through setFragmentList.
     */
    @Override
    protected ArrayList<String> getTitles() {
        return null;
    }

    @Override
    protected ArrayList<Fragment> getFragments() {
        return null;
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("商城");
        titleBarView.setRightTextDrawable(R.mipmap.icon_store_search);
        titleBarView.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FastUtil.startActivity(mContext,StoreSearchActivity.class);
            }
        });
    }

    private void getCategories() {
        GoodsRepository.getInstance().categories().subscribe(new FastLoadingObserver<BaseEntity<ArrayList<GoodsCategory>>>() {
            @Override
            public void _onNext(BaseEntity<ArrayList<GoodsCategory>> response) {
                setFragmentList(response.data);
            }
        });
    }

    /**
     * Titles and fragments are added in the same order, so tab i shows category i, and each page
     * gets its category id as a string.
     */
    private void setFragmentList(ArrayList<GoodsCategory> categories) {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            titles.add(categories.get(i).getName());
            fragments.add(StoreListFragment.newInstance("" + categories.get(i).getId()));
        }
        TabLayoutManager.getInstance().setSlidingTabData(this, mTabLayout, vpContent, titles, fragments);
    }
}
