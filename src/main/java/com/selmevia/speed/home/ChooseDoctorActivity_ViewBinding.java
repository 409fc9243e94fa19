/*
 * Fills ChooseDoctorActivity's three view fields by id from a source view, which is the window's
 * decor view when only the activity is given. unbind clears those fields. No listeners are
 * attached here. unbind works once, and calling it again throws because the target has already
 * been nulled.
 */
package com.selmevia.speed.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.speed.R;

public class ChooseDoctorActivity_ViewBinding implements Unbinder {
    private ChooseDoctorActivity target;

    public ChooseDoctorActivity_ViewBinding(ChooseDoctorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseDoctorActivity_ViewBinding(ChooseDoctorActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the named class, and the
        // message names the field.
        target.titleBarHeadFastLib = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarHeadFastLib'", TitleBarView.class);
        target.ivDoctorSearch = Utils.findRequiredViewAsType(source, R.id.iv_doctor_search, "field 'ivDoctorSearch'", ImageView.class);
        target.rvChooseDoctor = Utils.findRequiredViewAsType(source, R.id.rv_choose_doctor, "field 'rvChooseDoctor'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChooseDoctorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarHeadFastLib = null;
        target.ivDoctorSearch = null;
        target.rvChooseDoctor = null;
    }
}
