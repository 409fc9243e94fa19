/*
 * Shows DeviceModel rows with image, name and a "设备ID: " line. Clicking the row's delete text
 * passes the device id to the OnClickItemLister given in the constructor. A non-empty image URL is
 * loaded with Glide, falling back to goods_image on error; an empty or null URL sets goods_image
 * directly.
 */
package com.selmevia.speed.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.DeviceModel;

import java.util.List;

public class DeviceListAdapter extends BaseQuickAdapter<DeviceModel, BaseViewHolder> {
    /**
     * Public, but overwritten on every convert, so it only refers to the delete view of the last
     * bound row.
     */
    public TextView mTvDeviceDelete;
    private ImageView iv_device_image;
    private TextView mtv_device_name;
    private TextView tv_device_id;
    private Context context;
    private OnClickItemLister mOnClickItemLister;

    public DeviceListAdapter(List<DeviceModel> data, Context context, OnClickItemLister mOnClickItemLister) {
        super(R.layout.item_device_list_layout, data);
        this.context = context;
        this.mOnClickItemLister = mOnClickItemLister;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceModel deviceModel) {
        mTvDeviceDelete = holder.findView(R.id.tv_device_delete);
        iv_device_image = holder.findView(R.id.iv_device_image);
        mtv_device_name =  holder.findView(R.id.tv_device_name);
        tv_device_id = holder.findView(R.id.tv_device_id);
        // TextUtils.isEmpty treats null as empty, so both cases set the placeholder without
        // starting a request.
        if (!TextUtils.isEmpty(deviceModel.getImgUrl())){
            Glide.with(context).load(deviceModel.getImgUrl()).error(R.mipmap.goods_image).into(iv_device_image);
        } else {
            iv_device_image.setImageResource(R.mipmap.goods_image);
        }
        mtv_device_name.setText(deviceModel.getName());
        tv_device_id.setText("设备ID: " + deviceModel.getDeviceId());
        mTvDeviceDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is captured at bind time, so a recycled row reports the device it
                // currently shows; a null listener ignores the click.
                if (mOnClickItemLister != null) mOnClickItemLister.OnClick(deviceModel.getDeviceId());
            }
        });
    }

    /**
     * Callback for the delete action. It receives the device id string shown in the row, not the
     * list position.
     */
    public interface OnClickItemLister {
         void OnClick(String id);
    }
}
