// Stand-in for the XPopup library, written from the app's calls.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.Collections;
import java.util.List;

public class XPopup {

    /** Makes popups; call show() on what it returns. */
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The popup comes back untouched. The library's asCustom also hands the builder's popup
         * settings to the popup, but this builder keeps no settings.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }

        /**
         * A centred popup with the title, the content and the buttons 取消 and 确定 (tagged
         * "xpopup_cancel" and "xpopup_confirm"). 确定 calls the listener, then closes; 取消 closes.
         */
        public BasePopupView asConfirm(CharSequence title, CharSequence content,
                                       OnConfirmListener listener) {
            return new ConfirmPopupView(context, title, content, listener);
        }

        /** A viewer for one image; srcView is not used, as the stand-in does not animate. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url,
                                                  SmartGlideImageLoader imageLoader) {
            return new ImageViewerPopupView(context, Collections.singletonList(url), 0, null,
                    imageLoader);
        }

        /** A viewer paging through urls, opened at currentPosition; srcView is not used. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition,
                                                  List<?> urls, OnSrcViewUpdateListener listener,
                                                  SmartGlideImageLoader imageLoader) {
            return new ImageViewerPopupView(context, urls, currentPosition, listener, imageLoader);
        }
    }

    private static final class ConfirmPopupView extends CenterPopupView {
        private final CharSequence title;
        private final CharSequence content;
        private final OnConfirmListener listener;

        ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                         OnConfirmListener listener) {
            super(context);
            this.title = title;
            this.content = content;
            this.listener = listener;
        }

        /**
         * Here the views are built in code and marked with tags, whereas the library's confirm
         * popup inflates a layout and finds its views by resource id.
         */
        @Override
        protected void onCreate() {
            Context context = getContext();
            float dp = context.getResources().getDisplayMetrics().density;
            int pad = (int) (20 * dp);

            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(pad, pad, pad, pad / 2);
            box.setMinimumWidth((int) (280 * dp));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(10 * dp);
            box.setBackground(background);

            TextView titleView = text(context, title, 18, Color.BLACK, "xpopup_title");
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(GONE);
            }
            box.addView(titleView);
            TextView contentView = text(context, content, 15, Color.DKGRAY, "xpopup_content");
            contentView.setPadding(0, pad / 2, 0, pad / 2);
            box.addView(contentView);

            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            TextView cancel = text(context, "取消", 16, Color.GRAY, "xpopup_cancel");
            cancel.setPadding(pad, pad / 2, pad, pad / 2);
            cancel.setOnClickListener(v -> dismiss());
            buttons.addView(cancel);
            TextView confirm = text(context, "确定", 16, 0xFF1677FF, "xpopup_confirm");
            confirm.setPadding(pad, pad / 2, 0, pad / 2);
            confirm.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            });
            buttons.addView(confirm);
            box.addView(buttons, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            addView(box, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private static TextView text(Context context, CharSequence text, int sp, int color,
                                     String tag) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextSize(sp);
            view.setTextColor(color);
            view.setTag(tag);
            return view;
        }
    }
}
