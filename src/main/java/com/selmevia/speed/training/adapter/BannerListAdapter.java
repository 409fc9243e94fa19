/*
 * Supplies banner pages, each of which loads one image URL into iv_image with Glide. Tapping a
 * page opens an XPopup image viewer over every URL in the banner's data, starting at the tapped
 * page. The context given to the constructor is used for Glide and the popup, while inflation uses
 * the parent's context.
 */
package com.selmevia.speed.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.selmevia.speed.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerListAdapter extends BannerAdapter<String, BaseViewHolder> {
    /**
     * Kept from the constructor and used for both the image load and the viewer, so it must be
     * able to host a popup.
     */
    private Context context;

    public BannerListAdapter(Context context, List<String> imageUrls) {
        super(imageUrls);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner attaches the page view itself.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image, parent, false));


    }

    @Override
    public void onBindView(BaseViewHolder holder, String imageUrl, final int position, int size) {
        final ImageView imageView = holder.findView(R.id.iv_image);
        // fitCenter scales the whole image to fit inside the view without cropping.
        Glide.with(context)
                .load(imageUrl)
                .fitCenter()
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final so the listener can capture it; mDatas is read at click time,
                // so the viewer shows the banner's list as it is at that moment.
                showImages(context, imageView, position, mDatas);
            }
        });
    }

    private void showImages(Context context, ImageView imageView, int position, List<String> urls) {
        // The URLs are copied into a List of Object because that is the list type the viewer
        // accepts.
        ArrayList<Object> objectArrayList = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            objectArrayList.add(urls.get(i));
        }
        // imageView is the source view the viewer opens from, and SmartGlideImageLoader loads the
        // full-size images.
        new XPopup.Builder(context).asImageViewer(imageView, position, objectArrayList
                , new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(final ImageViewerPopupView popupView, int position) {

                    }
                }
                , new SmartGlideImageLoader()).show();
    }


}
