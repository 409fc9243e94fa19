/*
 * Binds MineFeedbackActivity's title bar, bottom button and three input fields by id, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view.
 * unbind nulls the fields and the stored target, and it throws if called a second time.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.speed.R;

public class MineFeedbackActivity_ViewBinding implements Unbinder {
    private MineFeedbackActivity target;

    @UiThread
    public MineFeedbackActivity_ViewBinding(MineFeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineFeedbackActivity_ViewBinding(MineFeedbackActivity target, View source) {
        this.target = target;

        // Lookups fail with an exception naming the field when an id is missing or the view has
        // another class, so every id here must be present in the layout the activity inflates.
        target.titleBarHeadFastLib = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarHeadFastLib'", TitleBarView.class);
        target.tvBottomBack = Utils.findRequiredViewAsType(source, R.id.tv_bottom_back, "field 'tvBottomBack'", TextView.class);
        target.edi_question = Utils.findRequiredViewAsType(source, R.id.edi_question, "field 'edi_question'", EditText.class);
        target.edi_email = Utils.findRequiredViewAsType(source, R.id.edi_email, "field 'edi_email'", EditText.class);
        target.edi_phone = Utils.findRequiredViewAsType(source, R.id.edi_phone, "field 'edi_phone'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarHeadFastLib = null;
        target.tvBottomBack = null;
        target.edi_question = null;
        target.edi_email = null;
        target.edi_phone = null;
    }
}
