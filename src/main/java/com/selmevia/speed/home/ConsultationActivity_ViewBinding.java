/*
 * Looks up ConsultationActivity's seven views by id in a source view and stores them in its
 * fields. The one-argument constructor uses the activity window's decor view as the source. No
 * click listeners are set here, so the activity attaches its own in initView. unbind nulls every
 * field and the stored target, and a second call throws IllegalStateException.
 */
package com.selmevia.speed.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class ConsultationActivity_ViewBinding implements Unbinder {
    private ConsultationActivity target;

    public ConsultationActivity_ViewBinding(ConsultationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConsultationActivity_ViewBinding(ConsultationActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another class, throws during construction with the quoted
        // field name in the message.
        target.tvIcBack = Utils.findRequiredViewAsType(source, R.id.tv_ic_back, "field 'tvIcBack'", TextView.class);
        target.ivFivePointed = Utils.findRequiredViewAsType(source, R.id.iv_five_pointed, "field 'ivFivePointed'", ImageView.class);
        target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
        target.ivFivePointedTwo = Utils.findRequiredViewAsType(source, R.id.iv_five_pointed_two, "field 'ivFivePointedTwo'", ImageView.class);
        target.tvProblemDescription = Utils.findRequiredViewAsType(source, R.id.tv_problem_description, "field 'tvProblemDescription'", TextView.class);
        target.tvBottomBack = Utils.findRequiredViewAsType(source, R.id.tv_bottom_back, "field 'tvBottomBack'", TextView.class);
        target.tvConsultationRecord = Utils.findRequiredViewAsType(source, R.id.tv_consultation_record, "field 'tvConsultationRecord'", TextView.class);
    }

    @Override
    public void unbind() {
        ConsultationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that the guard above catches any later call.
        this.target = null;

        target.tvIcBack = null;
        target.ivFivePointed = null;
        target.tvPatientName = null;
        target.ivFivePointedTwo = null;
        target.tvProblemDescription = null;
        target.tvBottomBack = null;
        target.tvConsultationRecord = null;
    }
}
