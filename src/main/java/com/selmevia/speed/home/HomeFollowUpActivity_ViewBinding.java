/*
 * Assigns each of HomeFollowUpActivity's ten view fields by looking up its id in a root view, and
 * unbind nulls all ten. The one-argument constructor uses the window's decor view as that root.
 * Each lookup goes through findRequiredViewAsType, so a missing id or a view of the wrong type
 * fails during construction. The description string passed with each lookup names the field.
 */
package com.selmevia.speed.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class HomeFollowUpActivity_ViewBinding implements Unbinder {
  private HomeFollowUpActivity target;

  public HomeFollowUpActivity_ViewBinding(HomeFollowUpActivity target) {
    // The decor view is the whole window, so setContentView must already have run for the lookups
    // below to find anything.
    this(target, target.getWindow().getDecorView());
  }

  public HomeFollowUpActivity_ViewBinding(HomeFollowUpActivity target, View source) {
    this.target = target;

    // The order of these assignments does not matter, because each lookup stands alone.
    target.tvIcBack = Utils.findRequiredViewAsType(source, R.id.tv_ic_back, "field 'tvIcBack'", TextView.class);
    target.ivFivePointed = Utils.findRequiredViewAsType(source, R.id.iv_five_pointed, "field 'ivFivePointed'", ImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.ivFivePointedTwo = Utils.findRequiredViewAsType(source, R.id.iv_five_pointed_two, "field 'ivFivePointedTwo'", ImageView.class);
    target.tvDischargeTime = Utils.findRequiredViewAsType(source, R.id.tv_discharge_time, "field 'tvDischargeTime'", TextView.class);
    target.ivFivePointedThree = Utils.findRequiredViewAsType(source, R.id.iv_five_pointed_three, "field 'ivFivePointedThree'", ImageView.class);
    target.tvBottomBack = Utils.findRequiredViewAsType(source, R.id.tv_bottom_back, "field 'tvBottomBack'", TextView.class);
    target.tvHighRisk = Utils.findRequiredViewAsType(source, R.id.tv_high_risk, "field 'tvHighRisk'", TextView.class);
    target.tvHomeFollowUpRecord = Utils.findRequiredViewAsType(source, R.id.tv_home_follow_up_record, "field 'tvHomeFollowUpRecord'", TextView.class);
    target.tvUploadImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_uploadImage_title, "field 'tvUploadImageTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFollowUpActivity target = this.target;
    // Calling unbind twice throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the view references, and any later use of them in the activity
    // would meet null.
    target.tvIcBack = null;
    target.ivFivePointed = null;
    target.tvPatientName = null;
    target.ivFivePointedTwo = null;
    target.tvDischargeTime = null;
    target.ivFivePointedThree = null;
    target.tvBottomBack = null;
    target.tvHighRisk = null;
    target.tvHomeFollowUpRecord = null;
    target.tvUploadImageTitle = null;
  }
}
