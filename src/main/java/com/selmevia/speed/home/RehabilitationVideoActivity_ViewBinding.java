/*
 * Binds the eight view fields of RehabilitationVideoActivity to their layout ids, and unbind sets
 * them back to null. Construction looks up every view at once; unbind may run only once.
 */
package com.selmevia.speed.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class RehabilitationVideoActivity_ViewBinding implements Unbinder {
  private RehabilitationVideoActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set.
   */
  public RehabilitationVideoActivity_ViewBinding(RehabilitationVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType fails with an exception naming the field if the id is absent or
   * the view has a different type, so every id here must exist in the layout.
   */
  public RehabilitationVideoActivity_ViewBinding(RehabilitationVideoActivity target,
      View source) {
    this.target = target;

    target.tvIcBack = Utils.findRequiredViewAsType(source, R.id.tv_ic_back, "field 'tvIcBack'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.ivRehabilitationVideoThumb = Utils.findRequiredViewAsType(source, R.id.iv_rehabilitation_video_thumb, "field 'ivRehabilitationVideoThumb'", ImageView.class);
    target.ivPlayerRehabilitation = Utils.findRequiredViewAsType(source, R.id.iv_player_rehabilitation, "field 'ivPlayerRehabilitation'", ImageView.class);
    target.tvBottomBack = Utils.findRequiredViewAsType(source, R.id.tv_bottom_back, "field 'tvBottomBack'", TextView.class);
    target.tvVideoRecord = Utils.findRequiredViewAsType(source, R.id.tv_video_record, "field 'tvVideoRecord'", TextView.class);

    target.iv_upload_video = Utils.findRequiredViewAsType(source, R.id.iv_upload_video, "field 'iv_upload_video'", ImageView.class);
    target.mtv_kfVideo_dis =  Utils.findRequiredViewAsType(source, R.id.tv_kfVideo_dis, "field 'mtv_kfVideo_dis'", TextView.class);

  }

  /**
   * Clearing target first makes a second call throw "Bindings already cleared." instead of nulling
   * fields twice.
   */
  @Override
  public void unbind() {
    RehabilitationVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIcBack = null;
    target.tvPatientName = null;
    target.ivRehabilitationVideoThumb = null;
    target.ivPlayerRehabilitation = null;
    target.tvBottomBack = null;
    target.tvVideoRecord = null;
    target.iv_upload_video = null;
    target.mtv_kfVideo_dis = null;
  }
}
