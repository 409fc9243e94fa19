/*
 * Binds MineFragment's nineteen view fields to the views with matching ids inside a given root
 * view, and clears them on unbind. Unlike the activity bindings, there is no one-argument
 * constructor, so the caller must pass the fragment's root view as source. unbind nulls the stored
 * target first and then each field; a second call throws IllegalStateException.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.common.impl.widget.CircleImageView;
import com.selmevia.speed.R;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing from source or the view is
        // not of the stated class; imageUserHead, for example, must be a CircleImageView and the
        // two plan buttons must be ImageViews.
        target.mTvDeviceManage = Utils.findRequiredViewAsType(source, R.id.tv_device_manage, "field 'mTvDeviceManage'", TextView.class);
        target.mIvSetting = Utils.findRequiredViewAsType(source, R.id.iv_mine_setting, "field 'mIvSetting'", ImageView.class);
        target.mTvFamilyReminder = Utils.findRequiredViewAsType(source, R.id.tv_family_reminder, "field 'mTvFamilyReminder'", TextView.class);
        target.mIvMineGeneralPlan = Utils.findRequiredViewAsType(source, R.id.iv_mine_general_plan, "field 'mIvMineGeneralPlan'", ImageView.class);
        target.mIvMineOneToOne = Utils.findRequiredViewAsType(source, R.id.iv_mine_one_to_one, "field 'mIvMineOneToOne'", ImageView.class);
        target.mTvRehabilitationRecord = Utils.findRequiredViewAsType(source, R.id.tv_rehabilitation_record, "field 'mTvRehabilitationRecord'", TextView.class);
        target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", TextView.class);
        target.tv_expert = Utils.findRequiredViewAsType(source, R.id.tv_expert, "field 'tv_expert'", TextView.class);
        target.tv_goods_to_be_received = Utils.findRequiredViewAsType(source, R.id.tv_goods_to_be_received, "field 'tv_goods_to_be_received'", TextView.class);
        target.tv_order_finish = Utils.findRequiredViewAsType(source, R.id.tv_order_finish, "field 'tv_order_finish'", TextView.class);
        // Lookups follow the fields' declaration order in MineFragment; the order does not change
        // the result, because each lookup stands alone.
        target.tvMineTitle = Utils.findRequiredViewAsType(source, R.id.tv_mine_title, "field 'tvMineTitle'", TextView.class);
        target.imageUserHead = Utils.findRequiredViewAsType(source, R.id.image_user_head, "field 'imageUserHead'", CircleImageView.class);
        target.tvMyDoctor = Utils.findRequiredViewAsType(source, R.id.tv_my_doctor, "field 'tvMyDoctor'", TextView.class);
        target.mTvUserHelp = Utils.findRequiredViewAsType(source, R.id.tv_user_help, "field 'mTvUserHelp'", TextView.class);
        target.mtv_after_sales = Utils.findRequiredViewAsType(source, R.id.tv_after_sales, "field 'mtv_after_sales'", TextView.class);
        target.tv_review_reminder = Utils.findRequiredViewAsType(source, R.id.tv_review_reminder, "field 'tv_review_reminder'", TextView.class);
        target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mTxtUserName'", TextView.class);
        target.tvMineAddress = Utils.findRequiredViewAsType(source, R.id.tv_mine_address, "field 'tvMineAddress'", TextView.class);
        target.tvMineDeviceLease = Utils.findRequiredViewAsType(source, R.id.tv_mine_device_lease, "field 'tvMineDeviceLease'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null marks this binding as used, and that is what the null check above
        // relies on for the next call.
        this.target = null;

        // Nulling each field drops the fragment's references to the views, so the view tree can be
        // released while the fragment instance lives on; code that reads these fields after unbind
        // gets null.
        target.mTvDeviceManage = null;
        target.mIvSetting = null;
        target.mTvFamilyReminder = null;
        target.mIvMineGeneralPlan = null;
        target.mIvMineOneToOne = null;
        target.mTvRehabilitationRecord = null;
        target.tv_record = null;
        target.tv_expert = null;
        target.tv_goods_to_be_received = null;
        target.tv_order_finish = null;
        target.tvMineTitle = null;
        target.imageUserHead = null;
        target.tvMyDoctor = null;
        target.mTvUserHelp = null;
        target.mtv_after_sales = null;
        target.tv_review_reminder = null;
        target.mTxtUserName = null;
        target.tvMineAddress = null;
        target.tvMineDeviceLease = null;
    }
}
