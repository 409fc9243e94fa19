/*
 * Binds in-store service items (DaoDianBean) to rows that show an image, a name and a price. The
 * activity owns the backing list and notifies this adapter after appending to it.
 */
package com.selmevia.speed.service.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.service.model.DaoDianBean;

import java.util.List;

public class OutPatientServicesDaoDianListAdapter extends BaseQuickAdapter<DaoDianBean, BaseViewHolder> {
  /**
   * These fields are reassigned on every convert call, so they only ever refer to the views of the
   * most recently bound row.
   */
  private ImageView image_out_icon;
  private TextView tv_name;
  private TextView tv_price;
  private TextView tv_ping;

  private Context mContext;

  public OutPatientServicesDaoDianListAdapter(List<DaoDianBean> data, Context context) {
    super(R.layout.item_out_patient_sevices_details_layout, data);
    mContext = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, DaoDianBean service) {
    image_out_icon = helper.findView(R.id.image_out_icon);
    tv_name = helper.findView(R.id.tv_name);
    tv_price = helper.findView(R.id.tv_price);
    tv_ping = helper.findView(R.id.tv_ping);

    // An empty or null URL skips loading and clears the ImageView.
    if (!TextUtils.isEmpty(service.getImgUrl())) {
      Glide.with(mContext).load(service.getImgUrl()).into(image_out_icon);
    } else {
      Glide.with(mContext).clear(image_out_icon);
    }
    tv_name.setText(service.getName());
    // The amount is concatenated after a yuan sign; for example, 50 becomes "￥50".
    tv_price.setText("￥" + service.getAmount());
  }
}
