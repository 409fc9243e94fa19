/*
 * Connects the account fragment's avatar, name, phone, password and save views to its fields. The
 * first four views also get a click listener that forwards to the fragment's onClick. Those four
 * views are kept so that unbind can remove their listeners after clearing the fields.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class SettingAccountSecurityFragment_ViewBinding implements Unbinder {
  private SettingAccountSecurityFragment target;

  /**
   * Held only so unbind can detach this view's click listener; the three fields below serve the
   * same purpose.
   */
  private View ivUserHeadView;

  private View edtNickNameView;

  private View edtPhoneView;

  private View txtPasswordView;

  public SettingAccountSecurityFragment_ViewBinding(SettingAccountSecurityFragment target,
      View source) {
    this.target = target;

    View view;
    // The view is found first and cast separately, so one reference can both fill the field and
    // carry the listener.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onClick'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    ivUserHeadView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_nick_name, "field 'edtNickName' and method 'onClick'");
    target.edtNickName = Utils.castView(view, R.id.edt_nick_name, "field 'edtNickName'", EditText.class);
    edtNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_phone, "field 'edtPhone' and method 'onClick'");
    target.edtPhone = Utils.castView(view, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    edtPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_password, "field 'txtPassword' and method 'onClick'");
    target.txtPassword = Utils.castView(view, R.id.txt_password, "field 'txtPassword'", EditText.class);
    txtPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save view gets no listener here; the fragment wires its click itself.
    target.mtv_add_member = Utils.findRequiredViewAsType(source, R.id.tv_add_member, "field 'mtv_add_member'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingAccountSecurityFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.edtNickName = null;
    target.edtPhone = null;
    target.txtPassword = null;
    target.mtv_add_member = null;

    // Removing the listeners stops clicks on still-living views from reaching a fragment whose
    // fields are now null.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    edtNickNameView.setOnClickListener(null);
    edtNickNameView = null;
    edtPhoneView.setOnClickListener(null);
    edtPhoneView = null;
    txtPasswordView.setOnClickListener(null);
    txtPasswordView = null;
  }
}
