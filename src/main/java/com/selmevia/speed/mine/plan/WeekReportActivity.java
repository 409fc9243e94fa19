/*
 * Builds a tabbed screen of three weeks. initView creates three GoodsCategory entries that carry
 * only a tab label, and setFragmentList turns each entry into a tab title and a
 * WeekPlanListFragment, then hands both lists to TabLayoutManager with the base class's tab layout
 * and pager. getTitles and getFragments return null; the tabs are set up through setFragmentList
 * instead.
 */
package com.selmevia.speed.mine.plan;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.basis.BaseTabActivity;
import com.selmevia.common.manager.TabLayoutManager;
import com.selmevia.speed.store.data.GoodsCategory;

import java.util.ArrayList;

public class WeekReportActivity extends BaseTabActivity {

  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    ArrayList<GoodsCategory> categorieList = new ArrayList<>();
    GoodsCategory goodsCategory = new GoodsCategory();
    goodsCategory.setName("第一周");
    GoodsCategory goodsCategory2 = new GoodsCategory();
    goodsCategory2.setName("第二周");
    GoodsCategory goodsCategory3 = new GoodsCategory();
    goodsCategory3.setName("第三周");
    categorieList.add(goodsCategory);
    categorieList.add(goodsCategory2);
    categorieList.add(goodsCategory3);
    setFragmentList(categorieList);
  }

  @Override protected ArrayList<String> getTitles() {
    return null;
  }

  @Override protected ArrayList<Fragment> getFragments() {
    return null;
  }

  @Override public void setTitleBar(TitleBarView titleBarView) {
    titleBarView.setTitleMainText("周计划");
  }

  private void setFragmentList(ArrayList<GoodsCategory> categorieList) {
    ArrayList<String> titleList = new ArrayList<>();
    ArrayList<Fragment> fragments =  new ArrayList<>();
    // Week numbers come from the list position plus one, so the first entry gets week 1 and the
    // third week 3; the category id is passed as a string, but the fragment keeps only the week.
    for (int i = 0; i < categorieList.size(); i++) {
      titleList.add(categorieList.get(i).getName());
      fragments.add(WeekPlanListFragment.newInstance(categorieList.get(i).getId() + "",i + 1));
    }
    TabLayoutManager.getInstance()
        .setSlidingTabData(this, mTabLayout, vpContent, titleList, fragments);
  }
}
