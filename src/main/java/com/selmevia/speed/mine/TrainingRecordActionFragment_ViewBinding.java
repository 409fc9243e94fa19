/*
 * Binds rv_training_list from the fragment view into mRv_training_list and sets the field to null
 * on unbind. The constructor throws if the view is absent or is not a RecyclerView.
 */
package com.selmevia.speed.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class TrainingRecordActionFragment_ViewBinding implements Unbinder {
  private TrainingRecordActionFragment target;

  public TrainingRecordActionFragment_ViewBinding(TrainingRecordActionFragment target,
      View source) {
    this.target = target;

    target.mRv_training_list = Utils.findRequiredViewAsType(source, R.id.rv_training_list, "field 'mRv_training_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainingRecordActionFragment target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_training_list = null;
  }
}
