/*
 * Wires MineSettingActivity's annotated fields and its onClick handler to views in the activity
 * layout, then undoes all of it on unbind. The constructor looks up each id and casts it into the
 * matching field where one exists. It stores the raw view in its own field and attaches a
 * debouncing listener that forwards to target.onClick. unbind nulls the target fields and removes
 * every listener through those stored views, so the constructor and unbind must be kept in step.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.speed.R;

public class MineSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; its being null is how a second unbind is detected.
   */
  private MineSettingActivity target;

  /**
   * Each of these fields keeps one clicked view only so unbind can reach it to remove its
   * listener; there are thirteen, one per id in onClick's annotation.
   */
  private View view7f0a04be;

  private View view7f0a056d;

  private View view7f0a0575;

  private View view7f0a056a;

  private View view7f0a053f;

  private View view7f0a0569;

  private View view7f0a0588;

  private View view7f0a0562;

  private View view7f0a052a;

  private View view7f0a0552;

  private View view7f0a054e;

  private View view7f0a0589;

  private View view7f0a0587;

  public MineSettingActivity_ViewBinding(MineSettingActivity target) {
    // Uses the window's decor view as the root, so every looked-up id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views that need both a field and a click listener are looked up once with findRequiredView and
   * then cast, so the same View object gets the field, the stored reference and the listener.
   */
  public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method so that failure points at them; castView then checks the view is a TextView before it
    // is stored.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvlogout' and method 'onClick'");
    target.mTvlogout = Utils.castView(view, R.id.tv_logout, "field 'mTvlogout'", TextView.class);
    view7f0a04be = view;
    // The debouncing listener drops a tap that closely follows another and passes the view to
    // doClick, so onClick can switch on its id; the same pattern repeats for every clickable view
    // below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_push, "field 'txtPush' and method 'onClick'");
    target.txtPush = Utils.castView(view, R.id.txt_push, "field 'txtPush'", TextView.class);
    view7f0a056d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_set, "field 'txtSet' and method 'onClick'");
    target.txtSet = Utils.castView(view, R.id.txt_set, "field 'txtSet'", TextView.class);
    view7f0a0575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_privacy_set, "field 'txtPrivacySet' and method 'onClick'");
    target.txtPrivacySet = Utils.castView(view, R.id.txt_privacy_set, "field 'txtPrivacySet'", TextView.class);
    view7f0a056a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_check_version, "field 'txtCheckVersion' and method 'onClick'");
    target.txtCheckVersion = Utils.castView(view, R.id.txt_check_version, "field 'txtCheckVersion'", TextView.class);
    view7f0a053f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_privacy_policy, "field 'txtPrivacyPolicy' and method 'onClick'");
    target.txtPrivacyPolicy = Utils.castView(view, R.id.txt_privacy_policy, "field 'txtPrivacyPolicy'", TextView.class);
    view7f0a0569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_user_agreement, "field 'txtUserAgreement' and method 'onClick'");
    target.txtUserAgreement = Utils.castView(view, R.id.txt_user_agreement, "field 'txtUserAgreement'", TextView.class);
    view7f0a0588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_phone_info, "field 'txtPhoneInfo' and method 'onClick'");
    target.txtPhoneInfo = Utils.castView(view, R.id.txt_phone_info, "field 'txtPhoneInfo'", TextView.class);
    view7f0a0562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_about, "field 'txtAbout' and method 'onClick'");
    target.txtAbout = Utils.castView(view, R.id.txt_about, "field 'txtAbout'", TextView.class);
    view7f0a052a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_help, "field 'txtHelp' and method 'onClick'");
    target.txtHelp = Utils.castView(view, R.id.txt_help, "field 'txtHelp'", TextView.class);
    view7f0a0552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_feed_back, "field 'txtFeedBack' and method 'onClick'");
    target.txtFeedBack = Utils.castView(view, R.id.txt_feed_back, "field 'txtFeedBack'", TextView.class);
    view7f0a054e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title bar is only looked up and cast; it gets no click listener and no stored view
    // field.
    target.titleBarHeadFastLib = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarHeadFastLib'", TitleBarView.class);
    // These two ids have no field in the activity, so only the view and its listener are kept, and
    // the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.txt_user_info, "method 'onClick'");
    view7f0a0589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_update_password, "method 'onClick'");
    view7f0a0587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineSettingActivity target = this.target;
    // Calling unbind twice throws rather than clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the target's view fields means the activity no longer holds references to the
    // layout's views.
    target.mTvlogout = null;
    target.txtPush = null;
    target.txtSet = null;
    target.txtPrivacySet = null;
    target.txtCheckVersion = null;
    target.txtPrivacyPolicy = null;
    target.txtUserAgreement = null;
    target.txtPhoneInfo = null;
    target.txtAbout = null;
    target.txtHelp = null;
    target.txtFeedBack = null;
    target.titleBarHeadFastLib = null;

    // Every stored view must have its listener removed here; a clickable view added to the
    // constructor without a matching line here would keep forwarding clicks to the target.
    view7f0a04be.setOnClickListener(null);
    view7f0a04be = null;
    view7f0a056d.setOnClickListener(null);
    view7f0a056d = null;
    view7f0a0575.setOnClickListener(null);
    view7f0a0575 = null;
    view7f0a056a.setOnClickListener(null);
    view7f0a056a = null;
    view7f0a053f.setOnClickListener(null);
    view7f0a053f = null;
    view7f0a0569.setOnClickListener(null);
    view7f0a0569 = null;
    view7f0a0588.setOnClickListener(null);
    view7f0a0588 = null;
    view7f0a0562.setOnClickListener(null);
    view7f0a0562 = null;
    view7f0a052a.setOnClickListener(null);
    view7f0a052a = null;
    view7f0a0552.setOnClickListener(null);
    view7f0a0552 = null;
    view7f0a054e.setOnClickListener(null);
    view7f0a054e = null;
    view7f0a0589.setOnClickListener(null);
    view7f0a0589 = null;
    view7f0a0587.setOnClickListener(null);
    view7f0a0587 = null;
  }
}
