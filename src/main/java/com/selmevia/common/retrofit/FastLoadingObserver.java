/*
 * Adds a loading dialog to FastObserver. onSubscribe shows one on the top activity from the stack
 * util, and onError or onComplete dismisses it. Errors then still reach the parent's toast.
 */
package com.selmevia.common.retrofit;

import android.app.Activity;

import com.selmevia.common.FastManager;
import com.selmevia.common.impl.widget.FastLoadDialog;
import com.selmevia.common.util.FastStackUtil;

import io.reactivex.disposables.Disposable;

/**
 * A FastObserver that shows the loading dialog on the screen on top while the call runs.
 */
public abstract class FastLoadingObserver<T> extends FastObserver<T> {

    private FastLoadDialog mDialog;

    @Override
    public void onSubscribe(Disposable d) {
        Activity activity = FastStackUtil.getInstance().getCurrent();
        // Without a live top activity no dialog is made, and dismiss then has nothing to close.
        if (activity != null && !activity.isFinishing()) {
            mDialog = FastManager.getInstance().getLoadingDialog().createLoadingDialog(activity);
            mDialog.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // The field is cleared so a second end callback finds nothing to dismiss.
        mDialog = null;
    }
}
