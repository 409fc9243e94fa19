/*
 * Binds clinic entries to list rows that show an image, a name and an address. Each row's
 * clickable parent opens OutPatientServicesDetailsActivity with that row's bean. The constructor
 * keeps the Context, which is used both for Glide loads and to start the detail activity.
 */
package com.selmevia.speed.service.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.service.OutPatientServicesDetailsActivity;
import com.selmevia.speed.service.model.OutpatientServicesBean;

import java.util.List;

/**
 * 康复门诊列表适配器
 */
public class OutPatientServicesListAdapter extends BaseQuickAdapter<OutpatientServicesBean, BaseViewHolder> {
  /**
   * These fields are overwritten each time a row is bound, so they hold only the last bound row's
   * views and no per-row state.
   */
  private ImageView iv_zs_image;
  private TextView tv_zs_name;
  private TextView tv_zs_address;
  private RadiusLinearLayout rl_kfmz_list_parent;

  private Context mContext;

  public OutPatientServicesListAdapter(List<OutpatientServicesBean> data, Context context) {
    super(R.layout.item_outpatient_services_list_layout, data);
    mContext = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, OutpatientServicesBean clinic) {
    iv_zs_image = helper.findView(R.id.iv_zs_image);
    tv_zs_name = helper.findView(R.id.tv_zs_name);
    tv_zs_address = helper.findView(R.id.tv_zs_address);
    rl_kfmz_list_parent = helper.findView(R.id.rl_kfmz_list_parent);

    // No image is requested when the URL is empty, and the ImageView is cleared.
    if (!TextUtils.isEmpty(clinic.getImgUrl())) {
      Glide.with(mContext).load(clinic.getImgUrl()).into(iv_zs_image);
    } else {
      Glide.with(mContext).clear(iv_zs_image);
    }

    tv_zs_name.setText(clinic.getName());
    tv_zs_address.setText(clinic.getAddress());

    // A new listener is set on every bind and captures that call's bean, so a recycled row opens
    // the clinic it currently displays.
    rl_kfmz_list_parent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The detail activity is started with the Context given to the constructor, so that
        // Context must be able to start activities.
        OutPatientServicesDetailsActivity.IntentOutPatientServicesDetailsActivity(mContext, clinic);
      }
    });
  }
}
