/*
 * Binds AddAddressActivity's annotated view fields to views found by id in a view tree. Clicks
 * from the area text, the address text, the check view and the bottom button all go to
 * onBindClick, which switches on the clicked view's id. The constructor fills the target's fields
 * and keeps the four clickable views. unbind nulls the fields and then detaches the four
 * listeners, and a second unbind throws.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevia.common.impl.widget.CheckImageView;
import com.selmevia.speed.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the guard in unbind checks for this.
   */
  private AddAddressActivity target;

  /**
   * These four views are kept separately from the target's fields so that unbind can still reach
   * them after nulling the fields.
   */
  private View viewTxtArea;

  private View viewTxtAddress;

  private View viewCheckView;

  private View viewTvBottomBack;

  /**
   * Binds against the window's decor view, so setContentView must already have run for the
   * required lookups to find their ids.
   */
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.edtConsignee = Utils.findRequiredViewAsType(source, R.id.edt_consignee, "field 'edtConsignee'", EditText.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
    // A missing id throws an IllegalStateException that names both the field and the method from
    // this description. A view of the wrong class fails in castView.
    view = Utils.findRequiredView(source, R.id.txt_area, "field 'txtArea' and method 'onBindClick'");
    target.txtArea = Utils.castView(view, R.id.txt_area, "field 'txtArea'", TextView.class);
    viewTxtArea = view;
    // Each of the four debouncing listeners forwards to the same onBindClick, and rapid repeated
    // taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_address, "field 'txtAddress' and method 'onBindClick'");
    target.txtAddress = Utils.castView(view, R.id.txt_address, "field 'txtAddress'", TextView.class);
    viewTxtAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    // edtAddress is bound without a listener, because the activity only reads its text.
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.check_view, "field 'checkView' and method 'onBindClick'");
    target.checkView = Utils.castView(view, R.id.check_view, "field 'checkView'", CheckImageView.class);
    viewCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_back, "field 'tvBottomBack' and method 'onBindClick'");
    target.tvBottomBack = Utils.castView(view, R.id.tv_bottom_back, "field 'tvBottomBack'", TextView.class);
    viewTvBottomBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtConsignee = null;
    target.edtPhoneNumber = null;
    target.txtArea = null;
    target.txtAddress = null;
    target.edtAddress = null;
    target.checkView = null;
    target.tvBottomBack = null;

    // Removing the listeners stops them, and the activity they hold, from being reachable through
    // the views.
    viewTxtArea.setOnClickListener(null);
    viewTxtArea = null;
    viewTxtAddress.setOnClickListener(null);
    viewTxtAddress = null;
    viewCheckView.setOnClickListener(null);
    viewCheckView = null;
    viewTvBottomBack.setOnClickListener(null);
    viewTvBottomBack = null;
  }
}
