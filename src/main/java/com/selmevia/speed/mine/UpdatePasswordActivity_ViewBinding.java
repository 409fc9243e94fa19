/*
 * Binds the five view fields of UpdatePasswordActivity and sends taps on the get-code and save
 * views to its onClick, which branches on the view id. The one-argument constructor uses the
 * activity window's decor view as the search root. Each click listener is a
 * DebouncingOnClickListener, so quick repeated taps do not each reach onClick.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevia.common.impl.widget.CountDownTextView;
import com.selmevia.speed.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  /**
   * The two clickable views are kept here so that unbind can detach their listeners after the
   * target fields are set to null.
   */
  private View tvGetCodeView;

  private View tvAddMemberView;

  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'mTxtPhone'", TextView.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", EditText.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);
    // findRequiredView is followed by castView, instead of a single typed lookup, because the same
    // view is also needed as a plain View to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", CountDownTextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_member, "field 'tvAddMember' and method 'onClick'");
    target.tvAddMember = Utils.castView(view, R.id.tv_add_member, "field 'tvAddMember'", TextView.class);
    tvAddMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtPhone = null;
    target.mEdtPassword = null;
    target.mEdtCode = null;
    target.tvGetCode = null;
    target.tvAddMember = null;

    // Removing the listeners stops taps from reaching the activity after unbind.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvAddMemberView.setOnClickListener(null);
    tvAddMemberView = null;
  }
}
