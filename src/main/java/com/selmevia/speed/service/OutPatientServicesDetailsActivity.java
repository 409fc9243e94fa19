/*
 * Shows one rehabilitation clinic's details from an OutpatientServicesBean passed in the launching
 * Intent. It fills the header views from that bean and fetches two lists from PublishRepository:
 * in-store services and consultants. Each list is an ArrayList owned by the activity and shown
 * through its own adapter. Each network callback appends into its list and then notifies the
 * adapter. Launch it through the static helper so the extra key matches the one initView reads.
 */
package com.selmevia.speed.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.bumptech.glide.Glide;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.service.adapter.OutPatientServicesDaoDianListAdapter;
import com.selmevia.speed.service.adapter.OutPatientServicesZiXunListAdapter;
import com.selmevia.speed.service.model.DaoDianBean;
import com.selmevia.speed.service.model.OutpatientServicesBean;
import com.selmevia.speed.service.model.ZixunBean;

import java.util.ArrayList;

public class OutPatientServicesDetailsActivity extends FastTitleActivity {
  @BindView(R.id.iv_mz_cover)
  ImageView miv_mz_cover;
  @BindView(R.id.tv_name_mz)
  TextView mtv_name_mz;
  @BindView(R.id.tv_phone_mz)
  TextView mtv_phone_mz;
  @BindView(R.id.tv_address_mz)
  TextView mtv_address_mz;
  @BindView(R.id.tv_jianjie_mz)
  TextView mtv_jianjie_mz;
  @BindView(R.id.rv_daodian_list)
  RecyclerView mrv_daodian_list;
  @BindView(R.id.rv_zixun_list)
  RecyclerView mRv_zixun_list;
  private OutPatientServicesDaoDianListAdapter outPatientServicesDaoDianListAdapter;
  private OutPatientServicesZiXunListAdapter outPatientServicesZiXunListAdapter;
  private ArrayList<DaoDianBean> mDaoListy;
  private ArrayList<ZixunBean> mZixunList;
  private OutpatientServicesBean outpatientServicesBean;

  /**
   * Puts the bean under the "OutpatientServicesBean" key that initView later reads back with
   * getSerializableExtra, so the two strings must stay identical.
   */
  public static void IntentOutPatientServicesDetailsActivity(Context context, OutpatientServicesBean bean) {
    Intent intent = new Intent(context, OutPatientServicesDetailsActivity.class);
    intent.putExtra("OutpatientServicesBean", bean);
    context.startActivity(intent);
  }

  @Override
  public int getContentLayout() {
    return R.layout.acyivity_out_patient_services_details_layout;
  }

  @Override
  public void setTitleBar(TitleBarView titleBarView) {
    titleBarView.setTitleMainText("康复门诊");
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    // The extra is null when the activity is started without the helper; the null check below then
    // skips all header binding and both requests, so both lists stay empty.
    outpatientServicesBean = (OutpatientServicesBean) getIntent().getSerializableExtra("OutpatientServicesBean");
    //数据
    if (outpatientServicesBean != null) {
      Glide.with(this).load(outpatientServicesBean.getImgUrl()).into(miv_mz_cover);
      mtv_name_mz.setText(outpatientServicesBean.getName());
      // Each label prefixes its value; for example, a phone of 123 is shown as "电话：123".
      mtv_phone_mz.setText("电话：" + outpatientServicesBean.getPhone());
      mtv_address_mz.setText("地址：" + outpatientServicesBean.getAddress());
      mtv_jianjie_mz.setText("简介：" + outpatientServicesBean.getInfo());
      // The service list is requested with the clinic's own id from the bean.
      getServiceList(outpatientServicesBean.getId());
      getminiUsersList(1);
    }

    // The adapters wrap these same list instances, so the callbacks only need addAll followed by
    // notifyDataSetChanged; replacing a list object would detach it from its adapter.
    mDaoListy = new ArrayList<>();
    outPatientServicesDaoDianListAdapter = new OutPatientServicesDaoDianListAdapter(mDaoListy, mContext);
    mrv_daodian_list.setAdapter(outPatientServicesDaoDianListAdapter);
    mrv_daodian_list.setLayoutManager(new LinearLayoutManager(mContext));

    mZixunList = new ArrayList<>();
    outPatientServicesZiXunListAdapter = new OutPatientServicesZiXunListAdapter(mZixunList, mContext);
    mRv_zixun_list.setAdapter(outPatientServicesZiXunListAdapter);
    mRv_zixun_list.setLayoutManager(new LinearLayoutManager(mContext));
  }

  /*
   *获取到店服务列表
   */
  private void getServiceList(int clinicId) {
    PublishRepository.getInstance().clinicIdList(clinicId).subscribe(new FastLoadingObserver<BaseEntity<ArrayList<DaoDianBean>>>() {
      @Override
      public void _onNext(BaseEntity<ArrayList<DaoDianBean>> listBaseEntity) {
        // A response that reports success but carries null data also falls into the toast branch,
        // which shows whatever errMessage holds.
        if (listBaseEntity.success && listBaseEntity.data != null) {
          // Appends rather than replaces, so items would accumulate if this request ran more than
          // once; initView calls it only once.
          mDaoListy.addAll(listBaseEntity.data);
          outPatientServicesDaoDianListAdapter.notifyDataSetChanged();
        } else {
          showToast(listBaseEntity.errMessage);
        }
      }
    });
  }

  /*
   *获取咨询人员列表
   */
  private void getminiUsersList(int clinicId) {
    PublishRepository.getInstance().miniUserslist(clinicId).subscribe(new FastLoadingObserver<BaseEntity<ArrayList<ZixunBean>>>() {
      @Override
      public void _onNext(BaseEntity<ArrayList<ZixunBean>> listBaseEntity) {
        // Follows the same rule as the service list: rows are appended only when success is true
        // and data is non-null, and otherwise errMessage is toasted.
        if (listBaseEntity.success && listBaseEntity.data != null) {
          mZixunList.addAll(listBaseEntity.data);
          outPatientServicesZiXunListAdapter.notifyDataSetChanged();
        } else {
          showToast(listBaseEntity.errMessage);
        }
      }
    });
  }
}
