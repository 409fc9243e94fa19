/*
 * Binds TrainActivity's views and its txt_status click handler. The constructor looks up each
 * required view by id and assigns it to the activity's fields, and sends clicks on txt_status to
 * target.onClick through a debouncing listener. unbind clears those fields and the listener.
 */
package com.selmevia.speed.training;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.selmevia.speed.R;
import com.yc.video.player.VideoPlayer;

public class TrainActivity_ViewBinding implements Unbinder {
  private TrainActivity target;

  private View txtStatusView;

  public TrainActivity_ViewBinding(TrainActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TrainActivity_ViewBinding(TrainActivity target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoPlayer.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.unity_main_frame, "field 'frameLayout'", FrameLayout.class);
    target.txt_status_action_content = Utils.findRequiredViewAsType(source, R.id.txt_status_action_content, "field 'txt_status_action_content'", TextView.class);
    target.tv_device_connect = Utils.findRequiredViewAsType(source, R.id.tv_device_connect, "field 'tv_device_connect'", RadiusTextView.class);
    target.mCountdownTextView = Utils.findRequiredViewAsType(source, R.id.countdownTextView, "field 'mCountdownTextView'", TextView.class);
    target.txt_name_number = Utils.findRequiredViewAsType(source, R.id.txt_name_number, "field 'txt_name_number'", TextView.class);
    // The view is kept so unbind can detach the click listener.
    View view = Utils.findRequiredView(source, R.id.txt_status, "method 'onClick'");
    txtStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TrainActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.txtName = null;
    target.txtInfo = null;
    target.frameLayout = null;
    target.txt_status_action_content = null;
    target.tv_device_connect = null;
    target.mCountdownTextView = null;
    target.txt_name_number = null;

    txtStatusView.setOnClickListener(null);
    txtStatusView = null;
  }
}
