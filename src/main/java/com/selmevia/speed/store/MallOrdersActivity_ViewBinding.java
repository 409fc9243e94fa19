/*
 * Binds the order screen's view fields to views found by id under a given root, and clears them
 * again on unbind. The single-argument constructor uses the activity's decor view as the root and
 * delegates to the two-argument one, which assigns every field in turn. unbind must run at most
 * once. It drops the reference to the activity and nulls each field so the views are no longer
 * held.
 */
package com.selmevia.speed.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;
import com.selmevia.speed.widget.NumberButton;

public class MallOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from binding until unbind and is null afterwards, which is how a second
   * unbind is detected.
   */
  private MallOrdersActivity target;

  public MallOrdersActivity_ViewBinding(MallOrdersActivity target) {
    // The decor view is the window's root, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public MallOrdersActivity_ViewBinding(MallOrdersActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the requested class;
    // the string names the field in that error message.
    target.mtv_commit_orders = Utils.findRequiredViewAsType(source, R.id.tv_commit_orders, "field 'mtv_commit_orders'", TextView.class);
    target.mLlChooseAddressLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_choose_address_2_layout, "field 'mLlChooseAddressLayout'", LinearLayout.class);
    target.tv_null_address = Utils.findRequiredViewAsType(source, R.id.tv_null_address, "field 'tv_null_address'", TextView.class);
    target.ll_default_address_layout = Utils.findRequiredViewAsType(source, R.id.ll_default_address_layout, "field 'll_default_address_layout'", LinearLayout.class);
    target.tv_device_title = Utils.findRequiredViewAsType(source, R.id.tv_device_title, "field 'tv_device_title'", TextView.class);
    target.number_button = Utils.findRequiredViewAsType(source, R.id.number_button, "field 'number_button'", NumberButton.class);
    target.tv_mall_sum = Utils.findRequiredViewAsType(source, R.id.tv_mall_sum, "field 'tv_mall_sum'", TextView.class);
    target.tv_order_after_sales_details = Utils.findRequiredViewAsType(source, R.id.tv_order_after_sales_details, "field 'tv_order_after_sales_details'", TextView.class);
    target.tv_mall_guige = Utils.findRequiredViewAsType(source, R.id.tv_mall_guige, "field 'tv_mall_guige'", TextView.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.tv_bottom_price = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tv_bottom_price'", TextView.class);
    target.miv_hose = Utils.findRequiredViewAsType(source, R.id.iv_hose, "field 'miv_hose'", TextView.class);
    target.iv_agree_orders = Utils.findRequiredViewAsType(source, R.id.iv_agree_orders, "field 'iv_agree_orders'", ImageView.class);
    // Looked up without a type check because the field is declared as a plain View.
    target.address_choose_layout = Utils.findRequiredView(source, R.id.address_choose_layout, "field 'address_choose_layout'");
    target.txt_default = Utils.findRequiredViewAsType(source, R.id.txt_default, "field 'txt_default'", TextView.class);
    target.tv_address_ssq = Utils.findRequiredViewAsType(source, R.id.tv_address_ssq, "field 'tv_address_ssq'", TextView.class);
    target.tv_detailed_address = Utils.findRequiredViewAsType(source, R.id.tv_detailed_address, "field 'tv_detailed_address'", TextView.class);
    target.tv_name_and_phone = Utils.findRequiredViewAsType(source, R.id.tv_name_and_phone, "field 'tv_name_and_phone'", TextView.class);
    target.edit_remak = Utils.findRequiredViewAsType(source, R.id.edit_remak, "field 'edit_remak'", EditText.class);
    target.rl_zuping_layout = Utils.findRequiredViewAsType(source, R.id.rl_zuping_layout, "field 'rl_zuping_layout'", RelativeLayout.class);
    target.number_button_zuping = Utils.findRequiredViewAsType(source, R.id.number_button_zuping, "field 'number_button_zuping'", NumberButton.class);
    target.rl_zup_xieyi_layout = Utils.findRequiredViewAsType(source, R.id.rl_zup_xieyi_layout, "field 'rl_zup_xieyi_layout'", RelativeLayout.class);
    target.tv_user_agreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tv_user_agreement'", TextView.class);
  }

  @Override
  public void unbind() {
    MallOrdersActivity target = this.target;
    // A second call finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binder stops holding the activity.
    this.target = null;

    // Nulling each field lets the views be released even while the activity object is still alive.
    target.mtv_commit_orders = null;
    target.mLlChooseAddressLayout = null;
    target.tv_null_address = null;
    target.ll_default_address_layout = null;
    target.tv_device_title = null;
    target.number_button = null;
    target.tv_mall_sum = null;
    target.tv_order_after_sales_details = null;
    target.tv_mall_guige = null;
    target.tv_order_state = null;
    target.tv_bottom_price = null;
    target.miv_hose = null;
    target.iv_agree_orders = null;
    target.address_choose_layout = null;
    target.txt_default = null;
    target.tv_address_ssq = null;
    target.tv_detailed_address = null;
    target.tv_name_and_phone = null;
    target.edit_remak = null;
    target.rl_zuping_layout = null;
    target.number_button_zuping = null;
    target.rl_zup_xieyi_layout = null;
    target.tv_user_agreement = null;
  }
}
