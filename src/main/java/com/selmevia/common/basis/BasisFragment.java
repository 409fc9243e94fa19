/*
 * Sets up each fragment's view and takes it down again. onCreateView inflates and binds the
 * content, registers with EventBus, then runs onContentCreated and initView in that order.
 * onDestroyView undoes the EventBus registration and the binding. mContext is the host activity as
 * it stands at each view creation. The setup is tied to the view rather than the fragment, so a
 * fragment whose view is recreated goes through all of it again.
 */
package com.selmevia.common.basis;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevia.common.util.FastUtil;
import com.selmevia.common.util.ToastUtil;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment: inflates getContentLayout, binds it with ButterKnife, registers with
 * EventBus when the fragment has @Subscribe methods, then calls initView.
 */
public abstract class BasisFragment extends RxFragment {

    protected Activity mContext;
    private Unbinder mUnbinder;

    public abstract int getContentLayout();

    public abstract void initView(Bundle savedInstanceState);

    /**
     * The fragment's view; subclasses wrap the layout of getContentLayout.
     */
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, since the fragment manager adds the returned view to
        // the container itself.
        return inflater.inflate(getContentLayout(), container, false);
    }

    /**
     * Runs after the views are bound and before initView.
     */
    protected void onContentCreated(View view, Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        View view = createContentView(inflater, container);
        mUnbinder = ButterKnife.bind(this, view);
        // The isRegistered check keeps a recreated view from registering the fragment twice, which
        // EventBus would reject.
        if (FastUtil.isSubscriber(this) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onContentCreated(view, savedInstanceState);
        initView(savedInstanceState);
        return view;
    }

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Cleared so a second onDestroyView does not unbind again.
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
