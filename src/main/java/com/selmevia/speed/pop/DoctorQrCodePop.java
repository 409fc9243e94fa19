/*
 * Centered popup that turns the given id string into a QR code bitmap and shows it, with a close
 * icon that dismisses the popup. The bitmap is built in initView, which onCreate calls once the
 * layout exists.
 */
package com.selmevia.speed.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.CenterPopupView;
import com.selmevia.speed.R;
import com.selmevia.speed.utils.QRCodeCreater;

public class DoctorQrCodePop extends CenterPopupView {

    public ImageView mIvQrCode;
    public ImageView mIvClose;
    public LinearLayout mLayoutCode;

    public String id;

    public DoctorQrCodePop(Context context,String id) {
        super(context);
        this.id=id;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        // The bitmap is set only when it is non-null, so a null from createQRCode leaves the image
        // view as the layout defines it.
        Bitmap bitmap = QRCodeCreater.createQRCode(id);

        mIvQrCode = findViewById(R.id.iv_qr_code);
        mLayoutCode = findViewById(R.id.layout_code);
        mIvClose = findViewById(R.id.iv_close);

        mIvClose.setOnClickListener(view -> dismiss());
        if (bitmap != null) {
            mIvQrCode.setImageBitmap(bitmap);
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_qr_code;
    }
}
