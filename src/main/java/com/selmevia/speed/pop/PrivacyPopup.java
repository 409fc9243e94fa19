/*
 * Centered consent dialog that builds its agreement text from plain and clickable pieces and
 * reports the user's taps to an ICallBack. Tapping either agreement title sends 用户协议 or 隐私协议 and
 * leaves the popup open. Agreeing sends 确定 and closes it. Declining finishes the host activity.
 */
package com.selmevia.speed.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.CenterPopupView;
import com.selmevia.common.impl.widget.richText.RichTextHelper;
import com.selmevia.speed.R;
import com.selmevia.speed.callback.ICallBack;
import com.selmevia.speed.emnu.ClickItemType;

public class PrivacyPopup extends CenterPopupView {

    private ICallBack iCallBack;
    private Activity context;

    public PrivacyPopup(Context context, ICallBack iCallBack) {
        super(context);
        // The cast requires the context to be an Activity, otherwise construction throws
        // ClassCastException. The activity is kept so the decline button can finish it.
        this.context = (Activity)context;
        this.iCallBack = iCallBack;

    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Pieces are appended in call order: intro text, the 《用户协议》 link, " 和 ", the 《隐私协议》 link,
        // then the closing sentence. Reordering the calls reorders the text.
        RichTextHelper richTextHelper = RichTextHelper.build(findViewById(R.id.protocol))
                .setCommonText("请您务必审慎阅读、充分理解“用户协议”各说明条款和事项，包括但不限于：为了向您提供即时定位，内容分享等服务，我们需要收集您的设备信息，操作日志等个人信息。您可以在“设置”中查看、变更、删除您的个人信息并管理您的授权。\n您可以阅读 ")
                .setSpecialText(" 《用户协议》 ", ContextCompat.getColor(getContext(),R.color.colorAccent), new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A link tap reports to the callback but does not dismiss, so the popup is
                        // still there when the user returns.
                        if(iCallBack!=null){
                            iCallBack.clickItem(ClickItemType.用户协议);
                        }
                    }
                });
        richTextHelper.setCommonText(" 和 ")
                .setSpecialText(" 《隐私协议》 ", ContextCompat.getColor(getContext(),R.color.colorAccent), new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(iCallBack!=null){
                            iCallBack.clickItem(ClickItemType.隐私协议);
                        }
                    }
                })
                .setCommonText(" 了解详细信息，如果您同意，请点击同意开始接受我们的服务。");


        findViewById(R.id.i_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(iCallBack!=null){
                    iCallBack.clickItem(ClickItemType.确定);
                }
                dismiss();
            }
        });
        // Declining finishes the activity without calling the callback, so no refusal is reported
        // through clickItem.
        findViewById(R.id.no_use).setOnClickListener(v -> context.finish());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_privacy;
    }
}
