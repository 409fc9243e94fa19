/*
 * Binds PushSetActivity's switch and time text to views found under a root view, and clears them
 * on unbind. The one-argument constructor uses the activity window's decor view as the root. A
 * second unbind throws, because the first call clears the target.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusSwitch;
import com.selmevia.speed.R;

public class PushSetActivity_ViewBinding implements Unbinder {
    private PushSetActivity target;

    public PushSetActivity_ViewBinding(PushSetActivity target) {
        // The decor view covers the whole window, so any id in the content layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public PushSetActivity_ViewBinding(PushSetActivity target, View source) {
        this.target = target;

        // Throws if the id is absent from source or the view is not of the given type.
        target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.switch_hint, "field 'mSwitchView'", RadiusSwitch.class);
        target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
    }

    @Override
    public void unbind() {
        PushSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitchView = null;
        target.mTxtTime = null;
    }
}
