/*
 * Wires a PlanDetailActivity to its layout: the constructor looks up each required view in the
 * source view, casts it and stores it in the activity's fields, and gives four views debounced
 * click listeners that all forward to the activity's single onClick method. Those four clickable
 * views are also kept in this binding's own fields so that unbind can later detach their
 * listeners. unbind clears the activity's view fields and the listeners and works only once after
 * construction; a second call throws.
 */
package com.selmevia.speed.mine.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.selmevia.speed.R;

public class PlanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private PlanDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the other three View
   * fields below serve the same purpose.
   */
  private View txtSeeDetailView;

  private View txtCurrentView;

  private View txtCourseView;

  private View txtWeekReportView;

  /**
   * Uses the activity window's decor view as the root, so every id is searched across the whole
   * window content.
   */
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through Utils, which fails when an id is missing or has the wrong type; the
   * quoted description names the field or method for that failure message.
   */
  public PlanDetailActivity_ViewBinding(final PlanDetailActivity target, View source) {
    this.target = target;

    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.txtTrainName = Utils.findRequiredViewAsType(source, R.id.txt_train_name, "field 'txtTrainName'", TextView.class);
    View view;
    // Looked up untyped first because the same view both fills a field and gets a listener;
    // castView then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.txt_see_detail, "field 'txtSeeDetail' and method 'onClick'");
    target.txtSeeDetail = Utils.castView(view, R.id.txt_see_detail, "field 'txtSeeDetail'", TextView.class);
    txtSeeDetailView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once; the activity tells the four sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarHeadFastLib = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarHeadFastLib'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.txt_current, "field 'txtCurrent' and method 'onClick'");
    target.txtCurrent = Utils.castView(view, R.id.txt_current, "field 'txtCurrent'", TextView.class);
    txtCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txt_progress, "field 'txtProgress'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.trainList = Utils.findRequiredViewAsType(source, R.id.train_list, "field 'trainList'", RecyclerView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_course, "field 'txtCourse' and method 'onClick'");
    target.txtCourse = Utils.castView(view, R.id.txt_course, "field 'txtCourse'", TextView.class);
    txtCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutBottomButton = Utils.findRequiredViewAsType(source, R.id.layout_bottom_button, "field 'layoutBottomButton'", LinearLayout.class);
    target.mTxtCalendar = Utils.findRequiredViewAsType(source, R.id.txt_calendar, "field 'mTxtCalendar'", TextView.class);
    // This view is needed only for its click listener, so no activity field is set for it and
    // unbind nulls nothing on the activity for it.
    view = Utils.findRequiredView(source, R.id.txt_week_report, "method 'onClick'");
    txtWeekReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlanDetailActivity target = this.target;
    // A binding can be cleared once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops holding the activity.
    this.target = null;

    target.mIvCover = null;
    target.txtTrainName = null;
    target.txtSeeDetail = null;
    target.titleBarHeadFastLib = null;
    target.txtCurrent = null;
    target.txtProgress = null;
    target.calendarView = null;
    target.trainList = null;
    target.calendarLayout = null;
    target.layoutBottom = null;
    target.txtCourse = null;
    target.layoutBottomButton = null;
    target.mTxtCalendar = null;

    // The anonymous listeners capture target, so removing them from the kept views stops those
    // views from referencing the activity.
    txtSeeDetailView.setOnClickListener(null);
    txtSeeDetailView = null;
    txtCurrentView.setOnClickListener(null);
    txtCurrentView = null;
    txtCourseView.setOnClickListener(null);
    txtCourseView = null;
    txtWeekReportView.setOnClickListener(null);
    txtWeekReportView = null;
  }
}
