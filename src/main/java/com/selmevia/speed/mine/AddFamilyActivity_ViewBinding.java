/*
 * Binds AddFamilyActivity's three view fields by id from a view tree and nulls them on unbind. No
 * click listeners are set here; the activity attaches the add button's listener itself.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class AddFamilyActivity_ViewBinding implements Unbinder {
  private AddFamilyActivity target;

  /**
   * Binds against the window's decor view. Each required lookup throws if its id is not in the
   * layout that has been set.
   */
  public AddFamilyActivity_ViewBinding(AddFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFamilyActivity_ViewBinding(AddFamilyActivity target, View source) {
    this.target = target;

    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtTelPhone = Utils.findRequiredViewAsType(source, R.id.edt_tel_phone, "field 'edtTelPhone'", EditText.class);
    target.txtAddDevice = Utils.findRequiredViewAsType(source, R.id.txt_add_device, "field 'txtAddDevice'", TextView.class);
  }

  @Override
  public void unbind() {
    AddFamilyActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtTelPhone = null;
    target.txtAddDevice = null;
  }
}
