/*
 * Shows a bottom popup offering take-photo, album or cancel, and passes the picked option to the
 * callback as TYPE_TAKE_PHOTO or TYPE_PHOTO before closing.
 */
package com.selmevia.speed.widget;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.selmevia.speed.R;

public class SelectPhotoPop extends BottomPopupView {


    private PhotoChooseTypeLinstner callBack;

    public SelectPhotoPop(Context context, PhotoChooseTypeLinstner callBack) {
        super(context);
        this.callBack = callBack;
    }

    /**
     * These are not final, so any reassignment changes the values the click listeners report.
     */
    public static int TYPE_TAKE_PHOTO = 1;
    public static int TYPE_PHOTO = 2;

    private TextView txtTakePhoto;
    private TextView txtAlbum;
    private TextView txtCancel;


    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        txtTakePhoto = findViewById(R.id.txt_take_photo);
        txtAlbum = findViewById(R.id.txt_album);
        txtCancel = findViewById(R.id.txt_cancel);
        txtCancel.setOnClickListener(v -> {
            dismiss();
        });
        txtTakePhoto.setOnClickListener(v -> {
            // Without a callback the tap is ignored and the popup stays open, so only cancel
            // closes it.
            if (callBack != null) {
                callBack.onClickPhoto(TYPE_TAKE_PHOTO);
                dismiss();
            }
        });
        txtAlbum.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClickPhoto(TYPE_PHOTO);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must hold txt_take_photo, txt_album and txt_cancel, since initView sets
        // listeners on all three without null checks.
        return R.layout.layout_choose;
    }

    public interface PhotoChooseTypeLinstner {
        void onClickPhoto(int type);
    }

}
