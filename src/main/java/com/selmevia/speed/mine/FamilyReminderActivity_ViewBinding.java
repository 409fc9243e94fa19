/*
 * Binds the family list and the add-member button of a FamilyReminderActivity's layout to its
 * fields, then clears them again. The constructor finds each view by id in a source view and casts
 * it to the field's type. unbind nulls both fields and rejects a second call.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class FamilyReminderActivity_ViewBinding implements Unbinder {
  private FamilyReminderActivity target;

  @UiThread
  public FamilyReminderActivity_ViewBinding(FamilyReminderActivity target) {
    // Falls back to the window's decor view as the search root, so the content must be inflated
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyReminderActivity_ViewBinding(FamilyReminderActivity target, View source) {
    this.target = target;

    target.mRvFamilyReminder = Utils.findRequiredViewAsType(source, R.id.rv_family_reminder_list, "field 'mRvFamilyReminder'", RecyclerView.class);
    // A missing id or a view that is not a TextView makes this lookup throw, naming mTvAddMember
    // in the message.
    target.mTvAddMember = Utils.findRequiredViewAsType(source, R.id.tv_add_member, "field 'mTvAddMember'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyReminderActivity target = this.target;
    // Throws if unbind already ran, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFamilyReminder = null;
    target.mTvAddMember = null;
  }
}
