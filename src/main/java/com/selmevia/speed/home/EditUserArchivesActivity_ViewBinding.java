/*
 * ButterKnife binding for the @BindView fields of EditUserArchivesActivity. The constructors look
 * up each required view by id under the given root and assign it to the matching package-visible
 * field. unbind clears the same fields and can succeed only once per binding.
 */
package com.selmevia.speed.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class EditUserArchivesActivity_ViewBinding implements Unbinder {
  private EditUserArchivesActivity target;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set when this
   * runs or the lookups fail.
   */
  public EditUserArchivesActivity_ViewBinding(EditUserArchivesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditUserArchivesActivity_ViewBinding(EditUserArchivesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and casts the view to the given class. It throws,
    // naming the quoted field, if the view is absent or is of another type.
    target.mtv_add_member = Utils.findRequiredViewAsType(source, R.id.tv_add_member, "field 'mtv_add_member'", TextView.class);
    target.edit_user_name = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'edit_user_name'", EditText.class);
    target.edit_user_phone = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'edit_user_phone'", EditText.class);
    target.tv_user_sex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tv_user_sex'", TextView.class);
    target.mtv_Birthday = Utils.findRequiredViewAsType(source, R.id.tv_Birthday, "field 'mtv_Birthday'", TextView.class);
    target.tv_user_height = Utils.findRequiredViewAsType(source, R.id.tv_user_height, "field 'tv_user_height'", EditText.class);
    target.edit_user_weight = Utils.findRequiredViewAsType(source, R.id.edit_user_weight, "field 'edit_user_weight'", EditText.class);
    target.mtv_user_ssbw = Utils.findRequiredViewAsType(source, R.id.tv_user_ssbw, "field 'mtv_user_ssbw'", TextView.class);
    target.miv_image_info = Utils.findRequiredViewAsType(source, R.id.rv_image_info, "field 'miv_image_info'", RecyclerView.class);
    target.miv_image_cy = Utils.findRequiredViewAsType(source, R.id.rv_image_cy, "field 'miv_image_cy'", RecyclerView.class);
    target.medit_user_ssbl = Utils.findRequiredViewAsType(source, R.id.edit_user_ssbl, "field 'medit_user_ssbl'", EditText.class);
    target.edit_user_sslx = Utils.findRequiredViewAsType(source, R.id.edit_user_sslx, "field 'edit_user_sslx'", EditText.class);
    target.edit_user_jbxx = Utils.findRequiredViewAsType(source, R.id.edit_user_jbxx, "field 'edit_user_jbxx'", EditText.class);
    target.mtv_user_sx_date = Utils.findRequiredViewAsType(source, R.id.tv_user_sx_date, "field 'mtv_user_sx_date'", TextView.class);
  }

  @Override
  public void unbind() {
    EditUserArchivesActivity target = this.target;
    // A second call throws because target was cleared on the first, so each binding is released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.mtv_add_member = null;
    target.edit_user_name = null;
    target.edit_user_phone = null;
    target.tv_user_sex = null;
    target.mtv_Birthday = null;
    target.tv_user_height = null;
    target.edit_user_weight = null;
    target.mtv_user_ssbw = null;
    target.miv_image_info = null;
    target.miv_image_cy = null;
    target.medit_user_ssbl = null;
    target.edit_user_sslx = null;
    target.edit_user_jbxx = null;
    target.mtv_user_sx_date = null;
  }
}
