/*
 * Bottom sheet that shows an action's HTML description in a WebView built at runtime. onCreate
 * adds the WebView to the LinearLayout_web container, loads the model's info text when a model was
 * given, and makes the close label dismiss the sheet. onDestroy then destroys the WebView.
 */
package com.selmevia.speed.pop;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.selmevia.speed.R;
import com.selmevia.speed.training.data.ActionModel;

public class BottomActionPop extends BottomPopupView {
    private Context mContext;
    private WebView webView;
    private ActionModel mActionModel;
    private TextView tv_close;

    public BottomActionPop(Context context, ActionModel actionModel) {
        super(context);
        this.mActionModel=actionModel;
        this.mContext=context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_close =findViewById(R.id.tv_close);
        LinearLayout linearLayout_web=findViewById(R.id.LinearLayout_web);
        // Built in code from the constructor's context and added at full width with wrap-content
        // height.
        webView= new WebView(mContext);
        linearLayout_web.addView(webView,new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if(mActionModel!=null){
            Log.e("tanyi","动作介绍"+mActionModel.getInfo());
            // The info string is the whole page as it is, with mime type text/html and encoding
            // utf-8 (not read as URL-encoded data). With a null model nothing is loaded.
            webView.loadDataWithBaseURL(null, mActionModel.getInfo(), "text/html", "utf-8", null);
        }
        tv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers onDestroy running before onCreate has built the WebView.
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_action_layout;
    }
}
