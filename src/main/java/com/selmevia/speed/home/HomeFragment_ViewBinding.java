/*
 * Connects a fragment's inflated layout to its view fields and sends taps on nine views to the
 * fragment's single onClick method. The constructor looks up each view by id under the given root
 * and casts it to the field's type. It keeps each clickable view in its own slot so that unbind
 * can later detach the listeners. Call unbind exactly once after the fragment's view is gone: it
 * nulls every bound field on the fragment and clears each stored listener. A second call throws.
 */
package com.selmevia.speed.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.selmevia.common.impl.widget.CircleImageView;
import com.selmevia.speed.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; null means unbind has already run, which is what the
   * guard in unbind checks.
   */
  private HomeFragment target;

  /**
   * view1 to view9 keep the nine views that received click listeners, so unbind can still reach
   * them after the matching fragment fields are nulled, and the tv_record view, which has no field
   * at all.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string only names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    // castView checks that the found view really is an ImageView and reports the field name on a
    // mismatch.
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view1 = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap reaches onClick
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into the same onClick, so the fragment has to tell the
        // views apart by the id of the view it is handed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_friend, "field 'ivFriend' and method 'onClick'");
    target.ivFriend = Utils.castView(view, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_remind, "field 'txtRemind' and method 'onClick'");
    target.txtRemind = Utils.castView(view, R.id.txt_remind, "field 'txtRemind'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mine_video, "field 'txtMineVideo' and method 'onClick'");
    target.txtMineVideo = Utils.castView(view, R.id.txt_mine_video, "field 'txtMineVideo'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mine_plan, "field 'txtMinePlan' and method 'onClick'");
    target.txtMinePlan = Utils.castView(view, R.id.txt_mine_plan, "field 'txtMinePlan'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_expert, "field 'txtExpert' and method 'onClick'");
    target.txtExpert = Utils.castView(view, R.id.txt_expert, "field 'txtExpert'", TextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_bound, "field 'txtBound' and method 'onClick'");
    target.txtBound = Utils.castView(view, R.id.txt_bound, "field 'txtBound'", TextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and cast in one step and get no view slot, since there is
    // no listener to remove later.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.txtTrainTitle = Utils.findRequiredViewAsType(source, R.id.txt_train_title, "field 'txtTrainTitle'", TextView.class);
    target.trainList = Utils.findRequiredViewAsType(source, R.id.train_list, "field 'trainList'", RecyclerView.class);
    target.dayTrainList = Utils.findRequiredViewAsType(source, R.id.day_train_list, "field 'dayTrainList'", RecyclerView.class);
    target.txtPlan = Utils.findRequiredViewAsType(source, R.id.txt_plan, "field 'txtPlan'", TextView.class);
    target.mbanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mbanner'", Banner.class);
    target.imageUserHead = Utils.findRequiredViewAsType(source, R.id.image_user_head, "field 'imageUserHead'", CircleImageView.class);
    target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mTxtUserName'", TextView.class);
    target.mTxtCalendar = Utils.findRequiredViewAsType(source, R.id.txt_calendar, "field 'mTxtCalendar'", TextView.class);
    // The bound layout is both a field and a click source, so it follows the find, cast, store,
    // listen pattern.
    view = Utils.findRequiredView(source, R.id.layout_bound, "field 'mLayoutBound' and method 'onClick'");
    target.mLayoutBound = Utils.castView(view, R.id.layout_bound, "field 'mLayoutBound'", RelativeLayout.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_record only triggers onClick and has no field on the fragment, so unbind nulls nothing
    // for it on the target and only clears its listener through view9.
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onClick'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before any other work makes a repeated
    // unbind fail at the guard instead of running twice.
    HomeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping these references keeps the fragment from holding on to views of a layout that is no
    // longer shown.
    target.ivSearch = null;
    target.ivFriend = null;
    target.txtRemind = null;
    target.txtMineVideo = null;
    target.txtMinePlan = null;
    target.txtExpert = null;
    target.txtBound = null;
    target.calendarView = null;
    target.calendarLayout = null;
    target.txtTrainTitle = null;
    target.trainList = null;
    target.dayTrainList = null;
    target.txtPlan = null;
    target.mbanner = null;
    target.imageUserHead = null;
    target.mTxtUserName = null;
    target.mTxtCalendar = null;
    target.mLayoutBound = null;

    // Each anonymous listener captures the fragment, so leaving it attached would keep the
    // fragment reachable through these views.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
  }
}
