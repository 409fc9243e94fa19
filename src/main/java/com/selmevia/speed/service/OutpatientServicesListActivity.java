/*
 * Lists rehabilitation clinics on a refresh-and-load screen. The base activity takes its adapter
 * from getAdapter and calls loadData, which fetches the full clinic list from PublishRepository. A
 * successful non-empty result is passed with this screen's request control to FastManager's shared
 * HTTP request handler. A failed result is shown as a toast. Tapping a row opens the detail
 * activity through the adapter.
 */
package com.selmevia.speed.service;

import android.os.Bundle;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmevia.common.FastManager;
import com.selmevia.common.module.activity.FastRefreshLoadActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.service.adapter.OutPatientServicesListAdapter;
import com.selmevia.speed.service.model.OutpatientServicesBean;

import java.util.ArrayList;
import java.util.List;

public class OutpatientServicesListActivity extends FastRefreshLoadActivity {
  private OutPatientServicesListAdapter outPatientServicesListAdapter;
  private List<OutpatientServicesBean> mList = new ArrayList<>();

  @Override
  public int getContentLayout() {
    return R.layout.activity_mine_device_lease_layout;
  }

  @Override
  public void initView(Bundle savedInstanceState) {

  }

  @Override
  public void setTitleBar(TitleBarView titleBarView) {
    titleBarView.setTitleMainText("康复门诊");
  }

  @Override
  public BaseQuickAdapter getAdapter() {
    // The adapter is built over mList, which is created once with the field and never replaced.
    outPatientServicesListAdapter = new OutPatientServicesListAdapter(mList, mContext);
    return outPatientServicesListAdapter;
  }

  @Override
  public void loadData(int page) {
    getClinicList();
  }

  /*
   * 获取康复门诊列表
   */
  public void getClinicList() {
    PublishRepository.getInstance().getClinicList().subscribe(new FastLoadingObserver<BaseEntity<ArrayList<OutpatientServicesBean>>>() {
      @Override
      public void _onNext(BaseEntity<ArrayList<OutpatientServicesBean>> arrayListBaseEntity) {
        // A successful call with null or empty data still reaches the request handler, which
        // empties the list and ends the refresh.
        if (arrayListBaseEntity.success) {
          FastManager.getInstance().getHttpRequestControl().httpRequestSuccess(getIHttpRequestControl(), arrayListBaseEntity.data);
        } else {
          showToast(arrayListBaseEntity.errMessage);
        }
      }
    });
  }
}
