/*
 * Binds three views of a ComplimentaryServiceRecordActivity's layout (the back icon, the record
 * title text and the record list) to the activity's fields, then clears them again. The
 * constructor looks each view up by id in a source view and casts it to the field's type; unbind
 * sets the same three fields back to null. Each binding can be unbound once.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class ComplimentaryServiceRecordActivity_ViewBinding implements Unbinder {
  private ComplimentaryServiceRecordActivity target;

  @UiThread
  public ComplimentaryServiceRecordActivity_ViewBinding(
      ComplimentaryServiceRecordActivity target) {
    // With no source given, the whole window's decor view is searched, so the layout must already
    // be inflated or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplimentaryServiceRecordActivity_ViewBinding(
      ComplimentaryServiceRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class; the
    // quoted field name only labels that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvServiceRecord = Utils.findRequiredViewAsType(source, R.id.tv_service_record, "field 'tvServiceRecord'", TextView.class);
    target.myServiceRecordList = Utils.findRequiredViewAsType(source, R.id.my_service_record_list, "field 'myServiceRecordList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplimentaryServiceRecordActivity target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvServiceRecord = null;
    target.myServiceRecordList = null;
  }
}
