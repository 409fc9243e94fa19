/*
 * Shows a page-loaded list for one week, with a body-part list held as the adapter's backing data.
 * newInstance stores the week number in the arguments; initView reads it and starts the body-part
 * request, and loadData asks PublishRepository.getRehlist for the given page and week. Successful
 * pages go to the shared request control, failures show the server's error message, and a tapped
 * plan opens PlanActionDetailActivity with either its single item's action or the whole plan,
 * depending on its type.
 */
package com.selmevia.speed.mine.plan;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmevia.common.FastManager;
import com.selmevia.common.module.fragment.FastRefreshLoadFragment;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.mine.data.UserBwBean;
import com.selmevia.speed.mine.plan.adapter.WeekReportAdapter;
import com.selmevia.speed.mine.plan.data.PlanModel;

import java.util.ArrayList;

public class WeekPlanListFragment extends FastRefreshLoadFragment {

  /**
   * Week number sent with each page request; stays 0 when no arguments were set.
   */
  private int week = 0;
  private WeekReportAdapter weekReportAdapter;
  /**
   * Handed to the adapter by reference, so getBwList only appends to it and then notifies the
   * adapter.
   */
  private ArrayList<UserBwBean> mUserBwList = new ArrayList<>();//身体部位

  public static WeekPlanListFragment newInstance(String categoryId, int week) {

    Bundle args = new Bundle();
    WeekPlanListFragment fragment = new WeekPlanListFragment();
    args.putInt("week", week);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void initView(Bundle savedInstanceState) {
    if (getArguments() != null) {
      week = getArguments().getInt("week");
    }
    getBwList();
  }

  @Override public BaseQuickAdapter getAdapter() {
    weekReportAdapter = new WeekReportAdapter(mUserBwList);
    return weekReportAdapter;
  }

  @Override public void loadData(int page) {
    PublishRepository.getInstance()
        .getRehlist(page, week)
        .subscribe(new FastLoadingObserver<BaseEntity<ArrayList<PlanModel>>>() {
          @Override
          public void _onNext(BaseEntity<ArrayList<PlanModel>> arrayListBaseEntity) {
            // A page is passed on only when the response succeeded and has data; otherwise the
            // server's error message is shown as a toast and nothing is added.
            if (arrayListBaseEntity.success && arrayListBaseEntity.data != null) {
              FastManager.getInstance()
                  .getHttpRequestControl()
                  .httpRequestSuccess(getIHttpRequestControl(), arrayListBaseEntity.data, null);
            } else {
              showToast(arrayListBaseEntity.errMessage);
            }
          }
        });
  }

  private void getBwList() {
    PublishRepository.getInstance()
        .getPartsList()
        .subscribe(new FastLoadingObserver<BaseEntity<ArrayList<UserBwBean>>>() {
          @Override
          public void _onNext(BaseEntity<ArrayList<UserBwBean>> partsEntity) {
            // Failed, null or empty replies leave the list and adapter untouched; a good reply is
            // appended to what is already there.
            if (partsEntity.success
                && partsEntity.data != null
                && partsEntity.data.size() > 0) {
              mUserBwList.addAll(partsEntity.data);
              weekReportAdapter.notifyDataSetChanged();
            }
          }
        });
  }

  @Override
  public void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
    super.onItemClicked(adapter, view, position);
    PlanModel planModel = (PlanModel) adapter.getItem(position);
    // Type 1 opens the action of the plan's single item; any other type opens the detail with the
    // whole plan.
    if (planModel.getType() == 1) {
      PlanActionDetailActivity.showPlanActionDetailActivity(mContext, planModel.getSingleItem().getAction());
    } else {
      PlanActionDetailActivity.showPlanActionDetailActivity(mContext, planModel);
    }
  }
}
