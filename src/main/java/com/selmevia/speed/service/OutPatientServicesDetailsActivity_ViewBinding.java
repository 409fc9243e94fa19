/*
 * Binds the detail activity's seven view fields to their layout ids and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor looks up each id and assigns it to the matching field on the target.
 * unbind nulls the same fields and may run only once.
 */
package com.selmevia.speed.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class OutPatientServicesDetailsActivity_ViewBinding implements Unbinder {
  private OutPatientServicesDetailsActivity target;

  public OutPatientServicesDetailsActivity_ViewBinding(OutPatientServicesDetailsActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content layout are
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public OutPatientServicesDetailsActivity_ViewBinding(OutPatientServicesDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has a different class, and
    // the quoted field name appears in that error.
    target.mrv_daodian_list = Utils.findRequiredViewAsType(source, R.id.rv_daodian_list, "field 'mrv_daodian_list'", RecyclerView.class);
    target.mRv_zixun_list = Utils.findRequiredViewAsType(source, R.id.rv_zixun_list, "field 'mRv_zixun_list'", RecyclerView.class);
    target.miv_mz_cover = Utils.findRequiredViewAsType(source, R.id.iv_mz_cover, "field 'miv_mz_cover'", ImageView.class);
    target.mtv_name_mz = Utils.findRequiredViewAsType(source, R.id.tv_name_mz, "field 'mtv_name_mz'", TextView.class);
    target.mtv_phone_mz = Utils.findRequiredViewAsType(source, R.id.tv_phone_mz, "field 'mtv_phone_mz'", TextView.class);
    target.mtv_address_mz = Utils.findRequiredViewAsType(source, R.id.tv_address_mz, "field 'mtv_address_mz'", TextView.class);
    target.mtv_jianjie_mz = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_mz, "field 'mtv_jianjie_mz'", TextView.class);
  }

  @Override
  public void unbind() {
    OutPatientServicesDetailsActivity target = this.target;
    // A second unbind throws because target was nulled by the first call; the target is cleared
    // before its fields so the binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrv_daodian_list = null;
    target.mRv_zixun_list = null;
    target.miv_mz_cover = null;
    target.mtv_name_mz = null;
    target.mtv_phone_mz = null;
    target.mtv_address_mz = null;
    target.mtv_jianjie_mz = null;
  }
}
