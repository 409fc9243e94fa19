/*
 * Binds the four view fields of ReviewRemindResultActivity to their layout ids and clears them in
 * unbind. unbind can run only once per binding.
 */
package com.selmevia.speed.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class ReviewRemindResultActivity_ViewBinding implements Unbinder {
  private ReviewRemindResultActivity target;

  public ReviewRemindResultActivity_ViewBinding(ReviewRemindResultActivity target) {
    // Searches from the window's decor view, so the content layout has to be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type throws with the field name in
   * the message.
   */
  public ReviewRemindResultActivity_ViewBinding(ReviewRemindResultActivity target, View source) {
    this.target = target;

    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtExamineReport = Utils.findRequiredViewAsType(source, R.id.txt_examineReport, "field 'txtExamineReport'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * target is cleared before the fields, so a second unbind throws instead of repeating the work.
   */
  @Override
  public void unbind() {
    ReviewRemindResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTime = null;
    target.txtContent = null;
    target.txtExamineReport = null;
    target.recyclerView = null;
  }
}
