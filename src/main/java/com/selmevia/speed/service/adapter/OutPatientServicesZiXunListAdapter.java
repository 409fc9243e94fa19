/*
 * Binds consultant entries (ZixunBean) to rows that show an avatar, a name and a title. The detail
 * activity owns the list and notifies this adapter after appending to it.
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
import com.selmevia.speed.service.model.ZixunBean;

import java.util.List;

public class OutPatientServicesZiXunListAdapter extends BaseQuickAdapter<ZixunBean, BaseViewHolder> {
  /**
   * These fields are reassigned on every bind, so they refer only to the views of the last row
   * bound.
   */
  private ImageView image_out_icon;
  private TextView tv_name;
  private TextView tv_type_name;
  private TextView tv_number;

  private Context mContext;

  public OutPatientServicesZiXunListAdapter(List<ZixunBean> data, Context context) {
    super(R.layout.item_out_patient_sevices_zixun_layout, data);
    mContext = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, ZixunBean consultant) {
    image_out_icon = helper.findView(R.id.image_out_icon);
    tv_name = helper.findView(R.id.tv_name);
    tv_type_name = helper.findView(R.id.tv_type_name);
    tv_number = helper.findView(R.id.tv_number);

    // An avatar is loaded only when its URL is non-empty, and otherwise the ImageView is cleared.
    if (!TextUtils.isEmpty(consultant.getAvatar())) {
      Glide.with(mContext).load(consultant.getAvatar()).into(image_out_icon);
    } else {
      Glide.with(mContext).clear(image_out_icon);
    }

    tv_name.setText(consultant.getName());
    // The second text line shows the consultant's title value.
    tv_type_name.setText(consultant.getTitle());
  }
}
