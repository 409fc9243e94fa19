/*
 * Binds the activity's package-visible view fields to views found by ID, and clears them again on
 * unbind. The constructor that takes only the activity searches from its window's decor view.
 * unbind nulls every field, and a second call is rejected.
 */
package com.selmevia.speed.store;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity target;

  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the ID is absent from the searched hierarchy or the view has another
   * type; the quoted field name is used in that error message.
   */
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target, View source) {
    this.target = target;

    // Field and ID pairs here must match the @BindView declarations in GoodsDetailsActivity, which
    // is why those fields cannot be private.
    target.rental_WebView = Utils.findRequiredViewAsType(source, R.id.rental_WebView, "field 'rental_WebView'", WebView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtSpecification = Utils.findRequiredViewAsType(source, R.id.txt_specification, "field 'txtSpecification'", TextView.class);
    target.ivHose = Utils.findRequiredViewAsType(source, R.id.iv_hose, "field 'ivHose'", ImageView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);

    target.mTxtBuy = Utils.findRequiredViewAsType(source, R.id.txt_buy, "field 'mTxtBuy'", TextView.class);
    target.mTxtRent = Utils.findRequiredViewAsType(source, R.id.txt_rent, "field 'mTxtRent'", TextView.class);

    target.txt_price_zu = Utils.findRequiredViewAsType(source, R.id.txt_price_zu, "field 'txt_price_zu'", TextView.class);
    target.ll_zuping_layout = Utils.findRequiredViewAsType(source, R.id.ll_zuping_layout, "field 'll_zuping_layout'", LinearLayout.class);
    target.ll_buy_layout = Utils.findRequiredViewAsType(source, R.id.ll_buy_layout, "field 'll_buy_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that a repeat call fails at once; nulling the fields drops the
    // activity's references to its views.
    this.target = null;

    target.rental_WebView = null;
    target.ivCover = null;
    target.txtTitle = null;
    target.txtInfo = null;
    target.txtPrice = null;
    target.txtSpecification = null;
    target.ivHose = null;
    target.ivService = null;
    target.mTxtBuy = null;
    target.mTxtRent = null;

    target.txt_price_zu = null;
    target.ll_zuping_layout = null;
    target.ll_buy_layout = null;
  }
}
