/*
 * Connects PhaserReviewListFragment's three @BindView fields to views in an inflated layout, and
 * clears them again. The constructor looks up each id in source and casts the view to the field's
 * type. unbind nulls the fields and drops the target, so it may run only once per binding.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.selmevia.speed.R;

public class PhaserReviewListFragment_ViewBinding implements Unbinder {
    private PhaserReviewListFragment target;

    public PhaserReviewListFragment_ViewBinding(PhaserReviewListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.rvPhaserReviewList = Utils.findRequiredViewAsType(source, R.id.rv_phaser_review_list, "field 'rvPhaserReviewList'", RecyclerView.class);
        target.tvBottomBack = Utils.findRequiredViewAsType(source, R.id.tv_bottom_back, "field 'tvBottomBack'", TextView.class);
        target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'mBottomLayout'", RadiusRelativeLayout.class);
    }

    @Override
    public void unbind() {
        PhaserReviewListFragment target = this.target;
        // A second unbind call throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPhaserReviewList = null;
        target.tvBottomBack = null;
        target.mBottomLayout = null;
    }
}
