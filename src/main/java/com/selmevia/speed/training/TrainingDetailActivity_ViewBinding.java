/*
 * Fills the nine view fields of TrainingDetailActivity from a view tree and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so the activity's content
 * view must be set before it runs. Each lookup finds the id and casts the view to the field's
 * type; the quoted field name is used in the error raised when the view is missing or has another
 * type.
 */
package com.selmevia.speed.training;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.common.impl.widget.NiceImageView;
import com.selmevia.speed.R;

public class TrainingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private TrainingDetailActivity target;

  @UiThread
  public TrainingDetailActivity_ViewBinding(TrainingDetailActivity target) {
    // Passing the decor view lets a single tree search cover the whole window, including the title
    // bar and the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingDetailActivity_ViewBinding(TrainingDetailActivity target, View source) {
    this.target = target;

    // The requested class must match the view declared in the layout, or the lookup fails here
    // instead of at a later cast.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", NiceImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtTrainingName = Utils.findRequiredViewAsType(source, R.id.txt_training_name, "field 'mTxtTrainingName'", TextView.class);
    target.mTxtAngle = Utils.findRequiredViewAsType(source, R.id.txt_angle, "field 'mTxtAngle'", TextView.class);
    target.mLayoutAngle = Utils.findRequiredViewAsType(source, R.id.layout_angle, "field 'mLayoutAngle'", LinearLayout.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
    target.mTxtAction = Utils.findRequiredViewAsType(source, R.id.txt_action, "field 'mTxtAction'", TextView.class);
    target.mActionList = Utils.findRequiredViewAsType(source, R.id.action_list, "field 'mActionList'", RecyclerView.class);
    target.mListTip = Utils.findRequiredViewAsType(source, R.id.list_tip, "field 'mListTip'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingDetailActivity target = this.target;
    // A second unbind finds target null and throws, so unbind can succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are nulled, so the activity no longer holds references to views after
    // unbind.
    target.mIvCover = null;
    target.mTxtTitle = null;
    target.mTxtTrainingName = null;
    target.mTxtAngle = null;
    target.mLayoutAngle = null;
    target.mTxtTime = null;
    target.mTxtAction = null;
    target.mActionList = null;
    target.mListTip = null;
  }
}
