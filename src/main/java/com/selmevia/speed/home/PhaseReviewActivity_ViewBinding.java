/*
 * Assigns PhaseReviewActivity's four TextView fields from its layout and nulls them on unbind.
 * Each lookup throws if its id is missing or the view is not a TextView.
 */
package com.selmevia.speed.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class PhaseReviewActivity_ViewBinding implements Unbinder {
  private PhaseReviewActivity target;

  public PhaseReviewActivity_ViewBinding(PhaseReviewActivity target) {
    // Without an explicit root, the window's decor view serves as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PhaseReviewActivity_ViewBinding(PhaseReviewActivity target, View source) {
    this.target = target;

    target.tvIcBack = Utils.findRequiredViewAsType(source, R.id.tv_ic_back, "field 'tvIcBack'", TextView.class);
    target.tvUploadImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_uploadImage_title, "field 'tvUploadImageTitle'", TextView.class);
    target.tvBottomBack = Utils.findRequiredViewAsType(source, R.id.tv_bottom_back, "field 'tvBottomBack'", TextView.class);
    target.tvPhaseRecord = Utils.findRequiredViewAsType(source, R.id.tv_phase_record, "field 'tvPhaseRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    PhaseReviewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means any later unbind call fails at the guard above.
    this.target = null;

    target.tvIcBack = null;
    target.tvUploadImageTitle = null;
    target.tvBottomBack = null;
    target.tvPhaseRecord = null;
  }
}
