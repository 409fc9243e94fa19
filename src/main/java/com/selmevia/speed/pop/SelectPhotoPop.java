/*
 * Bottom sheet offering camera, album or cancel. The camera and album labels send 拍摄 or 选择相册 to
 * the callback and then close. Cancel closes without calling the callback.
 */
package com.selmevia.speed.pop;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.selmevia.speed.R;
import com.selmevia.speed.callback.ICallBack;
import com.selmevia.speed.emnu.ClickItemType;

public class SelectPhotoPop extends BottomPopupView {
    private TextView txtTakePhoto;
    private TextView txtAlbum;
    private TextView txtCancel;
    private ICallBack callBack;

    public SelectPhotoPop(Context context, ICallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
         initView();
    }

    private void initView() {
        txtTakePhoto = findViewById(R.id.txt_take_photo);
        txtAlbum = findViewById(R.id.txt_album);
        txtCancel = findViewById(R.id.txt_cancel);
        txtCancel.setOnClickListener(view -> {
            dismiss();
        });
        // dismiss sits inside the null check, so with a null callback this tap neither reports nor
        // closes.
        txtTakePhoto.setOnClickListener(view -> {
            if(callBack!=null){
                callBack.clickItem(ClickItemType.拍摄);
                dismiss();
            }
        });
        txtAlbum.setOnClickListener(view -> {
            // Reports before closing, so the caller starts the album flow while the sheet is still
            // showing.
            callBack.clickItem(ClickItemType.选择相册);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_choose_photo;
    }
}
