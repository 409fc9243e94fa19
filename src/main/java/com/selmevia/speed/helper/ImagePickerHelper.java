/*
 * Connects PictureSelector's gallery result to a callback. selectPicture remembers the request
 * code and callback, then opens the gallery for that code. The owning activity must pass its
 * onActivityResult here. Only the latest code and callback are kept, so a second pick started
 * before the first returns replaces the first.
 */
package com.selmevia.speed.helper;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.selmevia.speed.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens PictureSelector's gallery for images with a request code. The caller's screen passes its
 * onActivityResult here, and the picked files' paths go to the callback given with that code.
 */
public class ImagePickerHelper {

    private final Activity mActivity;
    private int mRequestCode;
    /**
     * Null until the first selectPicture, and results are ignored while it is null.
     */
    private OnPickerImageCallback mCallback;

    public ImagePickerHelper(Activity activity) {
        mActivity = activity;
    }

    public void selectPicture(int requestCode, OnPickerImageCallback callback) {
        selectPicture(requestCode, 1, callback);
    }

    public void selectPicture(int requestCode, int maxCount, OnPickerImageCallback callback) {
        mRequestCode = requestCode;
        mCallback = callback;
        // A maxCount of 1 or less gives single selection, and 3 gives multiple selection of up to
        // 3 images.
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(maxCount > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(maxCount)
                .forResult(requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancellations, missing data, results before any pick and other request codes are all
        // ignored.
        if (resultCode != Activity.RESULT_OK || data == null || mCallback == null || requestCode != mRequestCode) {
            return;
        }
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : PictureSelector.obtainSelectorList(data)) {
            // The file path of each pick is collected, in the order the selector returns them.
            paths.add(media.getRealPath());
        }
        // The list may be empty if the selector returned no media.
        mCallback.onPickerImage(requestCode, paths);
    }

    public interface OnPickerImageCallback {
        void onPickerImage(int requestCode, List<String> imgPathList);
    }
}
