/*
 * Looks up the order-details screen's views by resource id and stores each one in a field of
 * OrderDetailsActivity, then sets those fields back to null on unbind. The one-argument
 * constructor searches the activity's window; the two-argument one searches any root view it is
 * given. Every lookup is required, so a missing id or a view of another class throws an exception
 * that names the field. unbind can run only once: it clears the target reference first, and a
 * second call throws.
 */
package com.selmevia.speed.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.selmevia.speed.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, so null means the bindings are already
   * cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Searches the window's decor view, so it must run after the activity has set its content view
   * or the required lookups fail.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each quoted field name is used only in the error message when a view is missing or has the
   * wrong type.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    target.ll_shouhuo_layout = Utils.findRequiredViewAsType(source, R.id.ll_shouhuo_layout, "field 'll_shouhuo_layout'", LinearLayout.class);
    target.ll_paying_layout = Utils.findRequiredViewAsType(source, R.id.ll_paying_layout, "field 'll_paying_layout'", LinearLayout.class);
    target.ll_default_address_layout = Utils.findRequiredViewAsType(source, R.id.ll_default_address_layout, "field 'll_default_address_layout'", LinearLayout.class);
    target.tv_null_address = Utils.findRequiredViewAsType(source, R.id.tv_null_address, "field 'tv_null_address'", TextView.class);
    target.tv_address_ssq = Utils.findRequiredViewAsType(source, R.id.tv_address_ssq, "field 'tv_address_ssq'", TextView.class);
    target.tv_detailed_address = Utils.findRequiredViewAsType(source, R.id.tv_detailed_address, "field 'tv_detailed_address'", TextView.class);
    target.tv_name_and_phone = Utils.findRequiredViewAsType(source, R.id.tv_name_and_phone, "field 'tv_name_and_phone'", TextView.class);
    target.iv_order_image = Utils.findRequiredViewAsType(source, R.id.iv_order_image, "field 'iv_order_image'", ImageView.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    // The field and the id differ here: tv_device_guige is read from tv_device_specification, so
    // renaming either one means updating this line.
    target.tv_device_guige = Utils.findRequiredViewAsType(source, R.id.tv_device_specification, "field 'tv_device_guige'", TextView.class);
    target.tv_device_number = Utils.findRequiredViewAsType(source, R.id.tv_device_number, "field 'tv_device_number'", TextView.class);
    target.tv_sum_number = Utils.findRequiredViewAsType(source, R.id.tv_sum_number, "field 'tv_sum_number'", TextView.class);
    target.tv_sum_money = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'tv_sum_money'", TextView.class);
    target.tv_mall_number_value = Utils.findRequiredViewAsType(source, R.id.tv_mall_number_value, "field 'tv_mall_number_value'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.ll_bottom_price = Utils.findRequiredViewAsType(source, R.id.ll_bottom_price, "field 'll_bottom_price'", LinearLayout.class);
    target.tv_bottom_number = Utils.findRequiredViewAsType(source, R.id.tv_bottom_number, "field 'tv_bottom_number'", TextView.class);
    target.tv_bottom_sum_price = Utils.findRequiredViewAsType(source, R.id.tv_bottom_sum_price, "field 'tv_bottom_sum_price'", TextView.class);
    // rrl_call is typed as RadiusRelativeLayout, so the layout must put that class, or a subclass
    // of it, at this id.
    target.rrl_call = Utils.findRequiredViewAsType(source, R.id.rrl_call, "field 'rrl_call'", RadiusRelativeLayout.class);
    target.tv_bottom_one = Utils.findRequiredViewAsType(source, R.id.tv_bottom_one, "field 'tv_bottom_one'", TextView.class);
    target.tv_right_btn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tv_right_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing it, so the fields can still be reached after
    // this.target is set to null.
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds any view found by this
    // binding.
    target.ll_shouhuo_layout = null;
    target.ll_paying_layout = null;
    target.ll_default_address_layout = null;
    target.tv_null_address = null;
    target.tv_address_ssq = null;
    target.tv_detailed_address = null;
    target.tv_name_and_phone = null;
    target.iv_order_image = null;
    target.tv_device_name = null;
    target.tv_order_state = null;
    target.tv_device_guige = null;
    target.tv_device_number = null;
    target.tv_sum_number = null;
    target.tv_sum_money = null;
    target.tv_mall_number_value = null;
    target.tv_create_time = null;
    target.ll_bottom_price = null;
    target.tv_bottom_number = null;
    target.tv_bottom_sum_price = null;
    target.rrl_call = null;
    target.tv_bottom_one = null;
    target.tv_right_btn = null;
  }
}
