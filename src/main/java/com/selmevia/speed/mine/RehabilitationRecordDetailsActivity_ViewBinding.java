/*
 * Binds RehabilitationRecordDetailsActivity's title bar and fragment container fields to views
 * under a root view, and clears them on unbind. The one-argument constructor uses the window's
 * decor view as the root. Each lookup throws if the id is missing or the view has a different
 * type. unbind throws on a second call because the first call clears the target.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.speed.R;

public class RehabilitationRecordDetailsActivity_ViewBinding implements Unbinder {
    private RehabilitationRecordDetailsActivity target;

    public RehabilitationRecordDetailsActivity_ViewBinding(RehabilitationRecordDetailsActivity target) {
        // Delegates to the two-argument constructor, so binding from the activity and binding from
        // an explicit view share one lookup path.
        this(target, target.getWindow().getDecorView());
    }

    public RehabilitationRecordDetailsActivity_ViewBinding(RehabilitationRecordDetailsActivity target, View source) {
        this.target = target;

        target.titleBarHeadFastLib = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarHeadFastLib'", TitleBarView.class);
        target.flFragmentContentLayout = Utils.findRequiredViewAsType(source, R.id.fl_fragment_content_layout, "field 'flFragmentContentLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RehabilitationRecordDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity no longer references the views after unbinding.
        target.titleBarHeadFastLib = null;
        target.flFragmentContentLayout = null;
    }
}
