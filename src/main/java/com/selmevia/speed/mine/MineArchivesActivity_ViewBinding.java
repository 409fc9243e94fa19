/*
 * Connects MineArchivesActivity's annotated view fields to views in its layout and releases them
 * again. The one-argument constructor searches the window's decor view, and the two-argument form
 * searches any given root. Each lookup assigns a field directly, which is why those fields are
 * package-visible rather than private. unbind clears the target reference and every field it set,
 * and may run only once.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.title.TitleBarView;
import com.selmevia.speed.R;

public class MineArchivesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a second call.
   */
  private MineArchivesActivity target;

  public MineArchivesActivity_ViewBinding(MineArchivesActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout, the title
    // bar included, can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MineArchivesActivity_ViewBinding(MineArchivesActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the stated class. A missing or
    // mismatched id fails at once with an exception whose message names the field given as the
    // third argument, so layout and field changes must stay in step.
    target.mrv_jb_info_list = Utils.findRequiredViewAsType(source, R.id.rv_jb_info_list, "field 'mrv_jb_info_list'", RecyclerView.class);
    target.mrv_cyxj_list = Utils.findRequiredViewAsType(source, R.id.rv_cyxj_list, "field 'mrv_cyxj_list'", RecyclerView.class);
    target.mtv_bottom_back = Utils.findRequiredViewAsType(source, R.id.tv_bottom_back, "field 'mtv_bottom_back'", TextView.class);
    target.mtv_kfjh = Utils.findRequiredViewAsType(source, R.id.tv_kfjh, "field 'mtv_kfjh'", TextView.class);
    target.mtv_fwdd = Utils.findRequiredViewAsType(source, R.id.tv_fwdd, "field 'mtv_fwdd'", TextView.class);
    target.mtv_scdd = Utils.findRequiredViewAsType(source, R.id.tv_scdd, "field 'mtv_scdd'", TextView.class);
    target.mtv_kfsp = Utils.findRequiredViewAsType(source, R.id.tv_kfsp, "field 'mtv_kfsp'", TextView.class);
    target.mtv_fctx = Utils.findRequiredViewAsType(source, R.id.tv_fctx, "field 'mtv_fctx'", TextView.class);
    target.titleBarHeadFastLib = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarHeadFastLib'", TitleBarView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tvUserSex'", TextView.class);
    target.tvUserBth = Utils.findRequiredViewAsType(source, R.id.tv_user_bth, "field 'tvUserBth'", TextView.class);
    target.tvUserHeight = Utils.findRequiredViewAsType(source, R.id.tv_user_height, "field 'tvUserHeight'", TextView.class);
    target.tvUserKg = Utils.findRequiredViewAsType(source, R.id.tv_user_kg, "field 'tvUserKg'", TextView.class);
    target.tvUserBw = Utils.findRequiredViewAsType(source, R.id.tv_user_bw, "field 'tvUserBw'", TextView.class);
    target.tvUserZz = Utils.findRequiredViewAsType(source, R.id.tv_user_zz, "field 'tvUserZz'", TextView.class);
    target.tvUserSsDate = Utils.findRequiredViewAsType(source, R.id.tv_user_ss_date, "field 'tvUserSsDate'", TextView.class);
    target.tvUserSsType = Utils.findRequiredViewAsType(source, R.id.tv_user_ss_type, "field 'tvUserSsType'", TextView.class);
    target.tvUserMxbl = Utils.findRequiredViewAsType(source, R.id.tv_user_mxbl, "field 'tvUserMxbl'", TextView.class);
    target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rlBottomLayout'", RadiusRelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineArchivesActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so any code that
    // reads these fields after unbind sees null.
    target.mrv_jb_info_list = null;
    target.mrv_cyxj_list = null;
    target.mtv_bottom_back = null;
    target.mtv_kfjh = null;
    target.mtv_fwdd = null;
    target.mtv_scdd = null;
    target.mtv_kfsp = null;
    target.mtv_fctx = null;
    target.titleBarHeadFastLib = null;
    target.tvUserName = null;
    target.tvUserSex = null;
    target.tvUserBth = null;
    target.tvUserHeight = null;
    target.tvUserKg = null;
    target.tvUserBw = null;
    target.tvUserZz = null;
    target.tvUserSsDate = null;
    target.tvUserSsType = null;
    target.tvUserMxbl = null;
    target.rlBottomLayout = null;
  }
}
