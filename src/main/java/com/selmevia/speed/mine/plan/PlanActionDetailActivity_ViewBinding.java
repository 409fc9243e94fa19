/*
 * Connects the nine view fields of PlanActionDetailActivity to views looked up by id, and clears
 * them again. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches the given view. Either one fails if any id is missing or has the wrong
 * type. unbind sets every field and the stored target to null.
 */
package com.selmevia.speed.mine.plan;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;
import com.yc.video.player.VideoPlayer;

public class PlanActionDetailActivity_ViewBinding implements Unbinder {
    private PlanActionDetailActivity target;

    public PlanActionDetailActivity_ViewBinding(PlanActionDetailActivity target) {
        // Uses the whole window as the search root, so it must run after the content layout is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public PlanActionDetailActivity_ViewBinding(PlanActionDetailActivity target, View source) {
        this.target = target;

        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoPlayer.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTxtActionName = Utils.findRequiredViewAsType(source, R.id.txt_action_name, "field 'mTxtActionName'", TextView.class);
        target.mTxtActionGroup = Utils.findRequiredViewAsType(source, R.id.txt_action_group, "field 'mTxtActionGroup'", TextView.class);
        target.mTxtAngel = Utils.findRequiredViewAsType(source, R.id.txt_angel, "field 'mTxtAngel'", TextView.class);
        target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
        target.mTxtPart = Utils.findRequiredViewAsType(source, R.id.txt_part, "field 'mTxtPart'", TextView.class);
        target.mWebViewDesc = Utils.findRequiredViewAsType(source, R.id.web_action_desc, "field 'mWebViewDesc'", WebView.class);
        target.mTvBottomBack = Utils.findRequiredViewAsType(source, R.id.tv_bottom_back, "field 'mTvBottomBack'", TextView.class);
    }

    @Override
    public void unbind() {
        PlanActionDetailActivity target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means this binding holds no reference to the activity afterwards.
        this.target = null;

        target.videoPlayer = null;
        target.mTxtTitle = null;
        target.mTxtActionName = null;
        target.mTxtActionGroup = null;
        target.mTxtAngel = null;
        target.mTxtTime = null;
        target.mTxtPart = null;
        target.mWebViewDesc = null;
        target.mTvBottomBack = null;
    }
}
