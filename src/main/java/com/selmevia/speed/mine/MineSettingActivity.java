/*
 * Settings screen that opens web pages, other settings screens, the app upgrade check and logout.
 * It fetches a ConfigModel once in initView and again from two of the rows, and the click handler
 * reads page content from that model by key. Because the fetch is asynchronous, the agreement,
 * privacy, about and help rows do nothing until a successful response has set configModel. Logout
 * asks for confirmation, then clears login data and the activity stack before showing
 * LoginActivity.
 */
package com.selmevia.speed.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.lxj.xpopup.XPopup;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastObserver;
import com.selmevia.common.util.FastStackUtil;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.AppContext;
import com.selmevia.speed.R;
import com.selmevia.speed.SimpleWebActivity;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.login.LoginActivity;
import com.selmevia.speed.mine.data.ConfigModel;
import com.selmevia.speed.mine.service.UserRepository;
import com.selmevia.speed.retrofit.ApiHelper;
import com.tencent.bugly.beta.Beta;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class MineSettingActivity extends FastTitleActivity {
    @BindView(R.id.tv_logout)
    TextView mTvlogout;
    @BindView(R.id.txt_push)
    TextView txtPush;
    @BindView(R.id.txt_set)
    TextView txtSet;
    @BindView(R.id.txt_privacy_set)
    TextView txtPrivacySet;
    @BindView(R.id.txt_check_version)
    TextView txtCheckVersion;
    @BindView(R.id.txt_privacy_policy)
    TextView txtPrivacyPolicy;
    @BindView(R.id.txt_user_agreement)
    TextView txtUserAgreement;
    @BindView(R.id.txt_phone_info)
    TextView txtPhoneInfo;
    @BindView(R.id.txt_about)
    TextView txtAbout;
    @BindView(R.id.txt_help)
    TextView txtHelp;
    @BindView(R.id.txt_feed_back)
    TextView txtFeedBack;
    @BindView(R.id.titleBar_headFastLib)
    TitleBarView titleBarHeadFastLib;
    /**
     * Null until a config request passes ApiHelper.filterError; a later request that fails keeps
     * the previous value.
     */
    private ConfigModel configModel;

    @Override
    public int getContentLayout() {
        return R.layout.activity_mine_setting_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getConfigs();

    }

    private void getConfigs() {
        // The subscription is tied to the DESTROY event, so a response arriving after the activity
        // is destroyed is not delivered to this observer.
        UserRepository.getInstance().getSystemConfigs()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FastObserver<BaseEntity<ConfigModel>>() {
                    @Override
                    public void _onNext(BaseEntity<ConfigModel> configEntity) {
                        if (ApiHelper.filterError(configEntity)) {
                            configModel = configEntity.data;
                        }
                    }
                });
    }


    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("设置");
    }

    @OnClick({R.id.tv_logout, R.id.txt_push, R.id.txt_privacy_set, R.id.txt_check_version, R.id.txt_privacy_policy,
            R.id.txt_user_agreement, R.id.txt_user_info, R.id.txt_phone_info, R.id.txt_about, R.id.txt_help, R.id.txt_feed_back, R.id.txt_set,
            R.id.txt_update_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_user_agreement:
                if (configModel != null) {
                    // Passes the value stored under the "user_agreement" key as page content and
                    // "用户协议" as the title; the other web rows differ only in key and title.
                    SimpleWebActivity.showSimpleWebContentActivity(mContext, configModel.getSinglePageSettingConfigValue("user_agreement"), "用户协议");
                }
                break;
            case R.id.tv_logout:
                exitApp();
                break;
            case R.id.txt_user_info:
                FastUtil.startActivity(mContext, UserInfoActivity.class);
                break;
            case R.id.txt_feed_back:
                FastUtil.startActivity(mContext, MineFeedbackActivity.class);
                break;
            case R.id.txt_push:
                FastUtil.startActivity(mContext, PushSetActivity.class);
                break;
            case R.id.txt_set:
                startActivity(new Intent(mContext, MineSettingDetailsActivity.class).putExtra(
                        MineSettingDetailsActivity.INTENT_KEY, MineSettingDetailsActivity.INTENT_GENERAL_SETTINGS));
                break;
            case R.id.txt_privacy_set:
                // Tapping this row only requests the configs again.
                getConfigs();
                break;
            case R.id.txt_check_version:
                // Refreshes the configs and starts the upgrade check at the same time; the check
                // does not wait for the config response.
                getConfigs();
                Beta.checkAppUpgrade(true, true);
                break;
            case R.id.txt_privacy_policy:
                if (configModel != null) {
                    SimpleWebActivity.showSimpleWebContentActivity(mContext, configModel.getSinglePageSettingConfigValue("privacy_policy"), "隐私协议");
                }
                break;

            case R.id.txt_phone_info:
                break;
            case R.id.txt_about:
                if (configModel != null) {
                    Log.e("dev_tag", "关于我们" + configModel.getSinglePageSettingConfigValue("about"));
                    SimpleWebActivity.showSimpleWebContentActivity(mContext, configModel.getSinglePageSettingConfigValue("about"), "关于我们");
                }
                break;
            case R.id.txt_help:
                if (configModel != null) {
                    SimpleWebActivity.showSimpleWebContentActivity(mContext, configModel.getSinglePageSettingConfigValue("help"), "帮助");
                }
                break;
            case R.id.txt_update_password:
                FastUtil.startActivity(mContext, UpdatePasswordActivity.class);
                break;

        }
    }

    //退出登录
    private void exitApp() {
        // The confirm action runs only if the user accepts the dialog. Login data is cleared
        // before the stack is emptied, and LoginActivity is started last so it is not among the
        // activities popped.
        new XPopup.Builder(this).asConfirm("提示", "确定退出登录吗?",
                () -> {
                    AppContext.getInstance().cleanLoginInfo();
                    FastStackUtil.getInstance().popAll();
                    FastUtil.startActivity(mContext, LoginActivity.class);
                }
        ).show();
    }
}
