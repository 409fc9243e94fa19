/*
 * Shows one image per URL string, each with rounded corners. A tap on an image opens it in a full
 * XPopup image viewer, loaded through SmartGlideImageLoader.
 */
package com.selmevia.speed.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.selmevia.speed.R;

import java.util.List;

public class JBinfoListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private ImageView iv_user_image;
    private Context mContext;
    public JBinfoListAdapter(List<String> data,Context context) {
        super(R.layout.item_jb_info_layout, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String imageUrl) {
        iv_user_image = holder.findView(R.id.iv_user_image);

        // The image is loaded through Glide with a corner radius of 10 pixels. A new load replaces
        // the recycled view's earlier request.
        Glide.with(iv_user_image).load(imageUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(iv_user_image);

        // The viewer opens from the tapped view, not the shared field, which a later bind reassigns.
        iv_user_image.setOnClickListener(v -> {
            // The context passed to the constructor builds the viewer, and the URL captured for
            // this row picks which image opens.
            new XPopup.Builder(mContext)
                    .asImageViewer((ImageView) v,imageUrl,new SmartGlideImageLoader()).show();
        });
    }
}
