/*
 * Shows one page-loaded list of the user's plans for a single category. newInstance stores the
 * category in the arguments, initView reads it back into rehType, and loadData sends it with the
 * requested page to UserRepository.getMinePlanList. Each page's list is handed to the shared HTTP
 * request control together with this fragment's request-control interface, and the adapter from
 * getAdapter starts empty. Tapping a row opens PlanDetailActivity for that plan.
 */
package com.selmevia.speed.mine.plan;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmevia.common.FastManager;
import com.selmevia.common.module.fragment.FastRefreshLoadFragment;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.mine.plan.adapter.PlanListAdapter;
import com.selmevia.speed.mine.plan.data.PlanModel;
import com.selmevia.speed.mine.service.UserRepository;

import java.util.ArrayList;

public class PlanListFragment extends FastRefreshLoadFragment {
  /**
   * Category sent with every page request; it is 0 until initView reads the argument.
   */
  private int rehType;

  public static PlanListFragment newInstance(int category) {
    Bundle args = new Bundle();
    PlanListFragment fragment = new PlanListFragment();
    args.putInt("rehType", category);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public int getContentLayout() {
    return R.layout.fragment_refresh_list_layout;
  }

  @Override public void initView(Bundle savedInstanceState) {
    rehType = getArguments().getInt("rehType");
  }

  @Override public BaseQuickAdapter getAdapter() {
    return new PlanListAdapter(new ArrayList<>());
  }

  @Override public void loadData(int page) {
    UserRepository.getInstance()
        .getMinePlanList(page, rehType)
        .subscribe(new FastLoadingObserver<BaseEntity<ArrayList<PlanModel>>>() {
          @Override public void _onNext(BaseEntity<ArrayList<PlanModel>> arrayListBaseEntity) {
            FastManager.getInstance()
                .getHttpRequestControl()
                .httpRequestSuccess(getIHttpRequestControl(), arrayListBaseEntity.data, null);
          }
        });
  }

  @Override
  public void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
    // The adapter holds PlanModel items, so the item at the tapped position is cast to PlanModel
    // before opening its detail screen.
    PlanModel planModel = (PlanModel) adapter.getItem(position);
    PlanDetailActivity.showPlanDetailActivity(mContext, planModel);
  }

  private void initTrainList(ArrayList<PlanModel> data) {

  }
}
