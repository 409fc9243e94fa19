/*
 * Supplies banner pages from a list of image paths. Each page inflates home_banner_image, and
 * Glide loads the page's path into its ImageView. The same list is handed to BannerAdapter as its
 * data and also kept in a field.
 */
package com.selmevia.speed.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public class HomeBannerAdapter extends BannerAdapter<String, BaseViewHolder> {
    private Context context;
    private ArrayList<String> paths;
    public HomeBannerAdapter(Context context, ArrayList<String> paths) {
        super(paths);
        this.context = context;
        this.paths = paths;
    }


    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).
                 inflate(R.layout.home_banner_image, parent, false));
    }

    @Override
    public void onBindView(BaseViewHolder baseViewHolder, String path, int position, int size) {
        // The load runs asynchronously with the constructor's context. Position and size are not
        // used, so each page depends only on its path string.
        ImageView imageView = baseViewHolder.findView(R.id.iv_image);
        Glide.with(context).load(path).into(imageView);
    }
}
