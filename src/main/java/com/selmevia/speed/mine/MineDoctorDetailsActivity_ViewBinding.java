/*
 * Binds MineDoctorDetailsActivity's six view fields to the views with matching ids and later
 * releases them. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. unbind then clears the fields and the stored target,
 * and it may run only once.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.common.impl.widget.CircleImageView;
import com.selmevia.speed.R;

public class MineDoctorDetailsActivity_ViewBinding implements Unbinder {
    private MineDoctorDetailsActivity target;

    @UiThread
    public MineDoctorDetailsActivity_ViewBinding(MineDoctorDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineDoctorDetailsActivity_ViewBinding(MineDoctorDetailsActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception that names the field if the id is absent or the view
        // is not of the given class, so the layout must hold all six ids.
        target.iv_doctor_details_head = Utils.findRequiredViewAsType(source, R.id.iv_doctor_details_head, "field 'iv_doctor_details_head'", CircleImageView.class);
        target.tv_doctor_name = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
        target.tv_doctor_keshi = Utils.findRequiredViewAsType(source, R.id.tv_doctor_keshi, "field 'tv_doctor_keshi'", TextView.class);
        target.tv_zuozhen_time = Utils.findRequiredViewAsType(source, R.id.tv_zuozhen_time, "field 'tv_zuozhen_time'", TextView.class);
        target.tv_shanchang = Utils.findRequiredViewAsType(source, R.id.tv_shanchang, "field 'tv_shanchang'", TextView.class);
        target.tv_to_pay = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'tv_to_pay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineDoctorDetailsActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_doctor_details_head = null;
        target.tv_doctor_name = null;
        target.tv_doctor_keshi = null;
        target.tv_zuozhen_time = null;
        target.tv_shanchang = null;
        target.tv_to_pay = null;
    }
}
