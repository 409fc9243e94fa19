// Stand-in for the XPopup library, written from the app's calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * A popup is a FrameLayout shown as the content of a Dialog on the Context's Activity. The first
 * show() inflates getImplLayoutId() into the popup and then calls onCreate() once; dismiss() (or
 * the back key, or a touch outside) closes the dialog and calls onDestroy().
 */
public class BasePopupView extends FrameLayout {
    /** The dialog currently showing this popup, or null when it is closed. */
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout inflated into the popup before onCreate(); 0 inflates nothing. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout is inflated, so subclasses can find their views. */
    protected void onCreate() {
    }

    /** Called each time the popup is closed. */
    public void onDestroy() {
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Activity activity = findActivity(getContext());
        final Dialog shown = new Dialog(activity != null ? activity : getContext());
        shown.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shown.setContentView(this);
        shown.setCanceledOnTouchOutside(true);
        Window window = shown.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        layoutWindow(window);
        shown.setOnDismissListener(d -> closed(shown));
        dialog = shown;
        shown.show();
    }

    public void dismiss() {
        Dialog shown = dialog;
        if (shown == null) {
            return;
        }
        if (shown.isShowing()) {
            shown.dismiss();
        }
        closed(shown);
    }

    /** Sizes and places the dialog window: centred, wrapping the popup. */
    void layoutWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /** Runs once per showing, whether dismiss() or the dialog itself closed it. */
    private void closed(Dialog closedDialog) {
        if (closedDialog != dialog) {
            return;
        }
        dialog = null;
        onDestroy();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
