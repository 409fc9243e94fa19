package com.selmevia.common.manager;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views with Glide.
 */
public class GlideManager {

    public static void loadImg(Object url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadCircleImg(Object url, ImageView imageView) {
        loadCircleImg(url, imageView, 0);
    }

    /**
     * @param placeholder shown while loading and when the url is empty or fails; 0 for none
     */
    public static void loadCircleImg(Object url, ImageView imageView, int placeholder) {
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
