/*
 * Centered confirm dialog with title, hint, cancel and OK labels. OK sends ClickItemType.解绑 to the
 * constructor's callback and then closes the dialog. Cancel only closes it, so the caller is not
 * told about a cancel.
 */
package com.selmevia.speed.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.selmevia.common.callback.ICallback1;
import com.selmevia.speed.R;
import com.selmevia.speed.emnu.ClickItemType;

public class HintPop extends CenterPopupView {

    public TextView mTxtTitle;
    public TextView mTxtHint;
    public TextView mTxtCancel;
    public TextView mTxtOk;

    /**
     * May be null, in which case OK only dismisses.
     */
    private ICallback1<ClickItemType> callback;

    public HintPop(Context context, ICallback1<ClickItemType> callback) {
        super(context);
        this.callback = callback;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * The title and hint views are found but get no text here, so their content comes from the
     * layout or from callers setting the public fields after onCreate.
     */
    private void initView() {
        mTxtTitle = findViewById(R.id.txt_title);
        mTxtHint = findViewById(R.id.txt_hint);
        mTxtCancel = findViewById(R.id.txt_cancel);
        mTxtOk = findViewById(R.id.txt_ok);

        mTxtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // The callback runs before dismiss, so the caller acts while the popup is
                    // still showing.
                    callback.callback(ClickItemType.解绑);
                }
                dismiss();
            }
        });

        mTxtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_layout_hint;
    }
}
