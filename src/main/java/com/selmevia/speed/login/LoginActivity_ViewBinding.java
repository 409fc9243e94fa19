/*
 * Binds LoginActivity's view fields to views found by id in a view tree, and sends clicks on the
 * get-code text, the check view and the login button to the activity's single onViewClicked
 * handler. The constructor looks up each id, stores the view into the target's field, and keeps
 * the three clickable views in its own fields. unbind reverses this once: it nulls the target's
 * fields and then detaches the listeners from the views it kept.
 */
package com.selmevia.speed.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevia.common.impl.widget.CheckImageView;
import com.selmevia.common.impl.widget.CountDownTextView;
import com.selmevia.speed.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats a null value as proof that it has
   * already run.
   */
  private LoginActivity target;

  /**
   * The clickable views are held here as well as in the target, because unbind nulls the target's
   * fields first and still needs these references to remove the listeners.
   */
  private View viewTvGetCode;

  private View viewCheckView;

  private View viewBtnLogin;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise each required lookup below throws, and its message names the field from the
   * description string.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", EditText.class);
    target.editSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_sms_code, "field 'editSmsCode'", EditText.class);
    // All three click sources call the same onViewClicked, so that method must tell them apart by
    // the clicked view's id. The debouncing listener drops a rapid second click instead of running
    // the handler twice.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", CountDownTextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_view, "field 'mCkView' and method 'onViewClicked'");
    target.mCkView = Utils.castView(view, R.id.check_view, "field 'mCkView'", CheckImageView.class);
    viewCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTxtAgreement = Utils.findRequiredViewAsType(source, R.id.txt_agreement, "field 'mTxtAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // The pairing follows the ids, not the field names: tvNoPasswordLogin is bound to
    // radio_password_login, and tvPasswordLogin to radio_account_login.
    target.tvNoPasswordLogin = Utils.findRequiredViewAsType(source, R.id.radio_password_login, "field 'tvNoPasswordLogin'", RadioButton.class);
    target.tvPasswordLogin = Utils.findRequiredViewAsType(source, R.id.radio_account_login, "field 'tvPasswordLogin'", RadioButton.class);
    target.tvPasswordTitle = Utils.findRequiredViewAsType(source, R.id.tv_password_title, "field 'tvPasswordTitle'", TextView.class);
    target.tvLoginBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_login_bottom_tip, "field 'tvLoginBottomTip'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null
    // after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhoneNumber = null;
    target.editSmsCode = null;
    target.tvGetCode = null;
    target.mCkView = null;
    target.mTxtAgreement = null;
    target.btnLogin = null;
    target.radioGroup = null;
    target.tvNoPasswordLogin = null;
    target.tvPasswordLogin = null;
    target.tvPasswordTitle = null;
    target.tvLoginBottomTip = null;

    // Removing the listeners drops the anonymous listeners, which hold the target, from views that
    // may outlive it.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewCheckView.setOnClickListener(null);
    viewCheckView = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
