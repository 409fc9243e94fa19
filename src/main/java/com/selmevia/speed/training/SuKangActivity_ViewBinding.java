/*
 * Binds the activity's RecyclerView field to the list_content view and clears it again on unbind.
 * The one-argument constructor searches from the window's decor view. findRequiredViewAsType looks
 * up the ID and casts it to RecyclerView.
 */
package com.selmevia.speed.training;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class SuKangActivity_ViewBinding implements Unbinder {
    private SuKangActivity target;

    public SuKangActivity_ViewBinding(SuKangActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SuKangActivity_ViewBinding(SuKangActivity target, View source) {
        this.target = target;

        target.mListContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'mListContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SuKangActivity target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListContent = null;
    }
}
