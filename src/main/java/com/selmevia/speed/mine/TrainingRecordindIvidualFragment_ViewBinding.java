/*
 * Looks up rv_training_list in the given view for TrainingRecordindIvidualFragment and clears the
 * field on unbind. A missing or wrongly typed view makes construction throw.
 */
package com.selmevia.speed.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class TrainingRecordindIvidualFragment_ViewBinding implements Unbinder {
  private TrainingRecordindIvidualFragment target;

  public TrainingRecordindIvidualFragment_ViewBinding(TrainingRecordindIvidualFragment target,
      View source) {
    this.target = target;

    target.mRv_training_list = Utils.findRequiredViewAsType(source, R.id.rv_training_list, "field 'mRv_training_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainingRecordindIvidualFragment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_training_list = null;
  }
}
