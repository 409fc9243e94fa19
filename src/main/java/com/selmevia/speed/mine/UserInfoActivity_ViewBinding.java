/*
 * ButterKnife binding for UserInfoActivity. The constructors look up the four annotated views by
 * id, using the window's decor view as root by default, and assign them to the activity's fields;
 * unbind sets them back to null.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name only labels that error.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.edtNickName = Utils.findRequiredViewAsType(source, R.id.edt_nick_name, "field 'edtNickName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.mtv_add_member = Utils.findRequiredViewAsType(source, R.id.tv_add_member, "field 'mtv_add_member'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Unbinding works once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.edtNickName = null;
    target.edtPhone = null;
    target.mtv_add_member = null;
  }
}
