package com.selmevia.common.basis;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.selmevia.common.FastManager;
import com.selmevia.common.impl.widget.FastLoadDialog;
import com.selmevia.common.util.FastUtil;
import com.selmevia.common.util.ToastUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the content, binds the views with ButterKnife, registers the screen
 * with EventBus when it has @Subscribe methods, then calls beforeInitView and initView.
 */
public abstract class BasisActivity extends RxAppCompatActivity {

    protected Activity mContext;
    private Unbinder mUnbinder;
    private FastLoadDialog mLoadingDialog;

    public abstract int getContentLayout();

    public abstract void initView(Bundle savedInstanceState);

    /**
     * Runs after the views are bound and before initView.
     */
    public void beforeInitView(Bundle savedInstanceState) {
    }

    /**
     * The view set as content; subclasses wrap the layout of getContentLayout.
     */
    protected View createContentView() {
        return getLayoutInflater().inflate(getContentLayout(), null);
    }

    /**
     * Runs between beforeInitView and initView (lists and tabs are set up here).
     */
    protected void onContentCreated(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(createContentView());
        mUnbinder = ButterKnife.bind(this);
        if (FastUtil.isSubscriber(this)) {
            EventBus.getDefault().register(this);
        }
        beforeInitView(savedInstanceState);
        onContentCreated(savedInstanceState);
        initView(savedInstanceState);
    }

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    public void showLoading(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = FastManager.getInstance().getLoadingDialog().createLoadingDialog(this);
        }
        mLoadingDialog.setMessage(msg);
        mLoadingDialog.show();
    }

    public void dismissProgressDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
