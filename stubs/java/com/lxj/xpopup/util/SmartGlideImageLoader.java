// Stand-in for the XPopup library, written from the app's calls.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads the image viewer's pictures with Glide. */
public class SmartGlideImageLoader {

    public SmartGlideImageLoader() {
    }

    /** Loads url (a String, Uri, File, resource id... anything Glide accepts) into imageView. */
    public void loadImage(Object url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
