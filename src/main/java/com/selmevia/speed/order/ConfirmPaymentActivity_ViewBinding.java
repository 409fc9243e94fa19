/*
 * ButterKnife binder for ConfirmPaymentActivity: the constructor finds each bound view id in the
 * given view tree and stores it in the matching activity field, and unbind sets them all back to
 * null. findRequiredViewAsType throws when a view is missing or has the wrong type, so the layout
 * ids, field types and @BindView annotations must stay in step.
 */
package com.selmevia.speed.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.title.TitleBarView;
import com.selmevia.speed.R;

public class ConfirmPaymentActivity_ViewBinding implements Unbinder {
    /**
     * It is set by the constructor and cleared by unbind; null means the bindings are already
     * released.
     */
    private ConfirmPaymentActivity target;

    public ConfirmPaymentActivity_ViewBinding(ConfirmPaymentActivity target) {
        // The activity's decor view is used as the root, so the search covers the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmPaymentActivity_ViewBinding(ConfirmPaymentActivity target, View source) {
        this.target = target;

        // The description string names the field in the error that is thrown when the lookup
        // fails.
        target.rrl_price_layout = Utils.findRequiredViewAsType(source, R.id.rrl_price_layout, "field 'rrl_price_layout'", RadiusRelativeLayout.class);
        target.titleBarHeadFastLib = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarHeadFastLib'", TitleBarView.class);
        target.ivZhifubaoChoose = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao_choose, "field 'ivZhifubaoChoose'", ImageView.class);
        target.rlZhifubaoPay = Utils.findRequiredViewAsType(source, R.id.rl_zhifubao_pay, "field 'rlZhifubaoPay'", RelativeLayout.class);
        target.ivWeixingChoose = Utils.findRequiredViewAsType(source, R.id.iv_weixing_choose, "field 'ivWeixingChoose'", ImageView.class);
        target.tlWeixingPay = Utils.findRequiredViewAsType(source, R.id.tl_weixing_pay, "field 'tlWeixingPay'", RelativeLayout.class);
        target.rrlOneToOne = Utils.findRequiredViewAsType(source, R.id.rrl_one_to_one, "field 'rrlOneToOne'", RadiusRelativeLayout.class);
        target.mTxtPay = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'mTxtPay'", TextView.class);
        target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rlBottomLayout'", RadiusRelativeLayout.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmPaymentActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once unbind has run.
        target.rrl_price_layout = null;
        target.titleBarHeadFastLib = null;
        target.ivZhifubaoChoose = null;
        target.rlZhifubaoPay = null;
        target.ivWeixingChoose = null;
        target.tlWeixingPay = null;
        target.rrlOneToOne = null;
        target.mTxtPay = null;
        target.rlBottomLayout = null;
        target.tv_price = null;
    }
}
