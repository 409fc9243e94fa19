/*
 * Assigns IntroductionActivity's four view fields from its layout and clears them again on unbind.
 * Only fields are bound here, and the activity attaches its own listeners.
 */
package com.selmevia.speed.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.selmevia.speed.R;

public class IntroductionActivity_ViewBinding implements Unbinder {
  private IntroductionActivity target;

  public IntroductionActivity_ViewBinding(IntroductionActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public IntroductionActivity_ViewBinding(IntroductionActivity target, View source) {
    this.target = target;

    target.tvBottomBack = Utils.findRequiredViewAsType(source, R.id.tv_bottom_back, "field 'tvBottomBack'", TextView.class);
    target.tvIcBack = Utils.findRequiredViewAsType(source, R.id.tv_ic_back, "field 'tvIcBack'", TextView.class);
    target.ivIntroductionScan = Utils.findRequiredViewAsType(source, R.id.iv_introduction_scan, "field 'ivIntroductionScan'", ImageView.class);
    target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rlBottomLayout'", RadiusRelativeLayout.class);
  }

  @Override
  public void unbind() {
    IntroductionActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvBottomBack = null;
    target.tvIcBack = null;
    target.ivIntroductionScan = null;
    target.rlBottomLayout = null;
  }
}
