/*
 * Binds the patient list and the bottom button of an EditPatientActivity's layout to its two
 * fields, then clears them again. Views are found by id in a source view and cast to each field's
 * type. unbind nulls both fields and can run only once.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class EditPatientActivity_ViewBinding implements Unbinder {
  private EditPatientActivity target;

  @UiThread
  public EditPatientActivity_ViewBinding(EditPatientActivity target) {
    // Searches the window's decor view, so the activity's layout must already be inflated for both
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPatientActivity_ViewBinding(EditPatientActivity target, View source) {
    this.target = target;

    target.mRvEditPatientList = Utils.findRequiredViewAsType(source, R.id.rv_edit_patient_list, "field 'mRvEditPatientList'", RecyclerView.class);
    // The button is found under the add-member id even though the field is named for saving.
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_add_member, "field 'mTvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPatientActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvEditPatientList = null;
    target.mTvSave = null;
  }
}
