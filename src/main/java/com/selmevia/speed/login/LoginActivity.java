/*
 * Sign-in screen. initView sends a user who is already signed in to MainActivity and stops.
 * Otherwise it wires the mode switch and the code button's countdown, and shows the privacy popup
 * until the terms are agreed. In SMS mode, getSmsCode stores the returned id in uuid and starts a
 * 60-second countdown. login checks the inputs and calls the password or SMS endpoint. A
 * successful reply is saved through AppContext, which also sets the Authorization header, before
 * moving on to MainActivity.
 */
package com.selmevia.speed.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aries.ui.view.title.TitleBarView;
import com.lxj.xpopup.XPopup;
import com.selmevia.common.impl.widget.CheckImageView;
import com.selmevia.common.impl.widget.CountDownTextView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.AppContext;
import com.selmevia.speed.MainActivity;
import com.selmevia.speed.R;
import com.selmevia.speed.SimpleWebActivity;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.emnu.ClickItemType;
import com.selmevia.speed.login.model.LoginModel;
import com.selmevia.speed.mine.data.ConfigModel;
import com.selmevia.speed.mine.service.UserRepository;
import com.selmevia.speed.pop.PrivacyPopup;
import com.selmevia.speed.retrofit.ApiHelper;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * 登录: by SMS code (tvNoPasswordLogin) or by password (tvPasswordLogin). The views are bound by
 * LoginActivity_ViewBinding. A signed-in user goes straight on to the main screen; on the first
 * start the privacy terms are asked for.
 */
public class LoginActivity extends FastTitleActivity {

    /**
     * None of these views is looked up in this class. They stay null until the binding class
     * assigns them, which must happen before initView uses them.
     */
    EditText editPhoneNumber;
    EditText editSmsCode;
    CountDownTextView tvGetCode;
    CheckImageView mCkView;
    TextView mTxtAgreement;
    Button btnLogin;
    RadioGroup radioGroup;
    RadioButton tvNoPasswordLogin;
    RadioButton tvPasswordLogin;
    TextView tvPasswordTitle;
    TextView tvLoginBottomTip;

    /**
     * The id of the SMS code asked for last; null until one was sent.
     */
    private String uuid;

    @Override
    public int getContentLayout() {
        return R.layout.activity_login_layout;
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("登录");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Checked before any view is wired, and the return also skips the privacy popup.
        if (AppContext.getInstance().isLogin()) {
            toMain();
            return;
        }
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> showMode());
        // Called once directly, because the listener fires only when the checked button changes.
        showMode();
        tvGetCode.setCountDownText("重新获取", "s").setIntervalUnit(TimeUnit.SECONDS);
        // Pairs with the disable in getSmsCode, so the button can be tapped again after the
        // countdown.
        tvGetCode.setOnCountDownFinishListener(() -> tvGetCode.setEnabled(true));
        // Shown on every start until the terms are agreed, because only 确定 records agreement.
        if (!AppContext.getInstance().getAppPref().isPrivacyAgreed()) {
            showPrivacy();
        }
    }

    private void showPrivacy() {
        new XPopup.Builder(this).asCustom(new PrivacyPopup(this, itemType -> {
            // 确定 stores the agreement and ticks the checkbox that login requires.
            if (itemType == ClickItemType.确定) {
                AppContext.getInstance().getAppPref().setPrivacyAgreed();
                mCkView.setChecked(true);
            } else {
                // 用户协议 picks the key "user_agreement" and any other item picks "privacy_policy".
                // The enum constant's name becomes the page title.
                showAgreement(itemType == ClickItemType.用户协议 ? "user_agreement" : "privacy_policy", itemType.name());
            }
        })).show();
    }

    private void showAgreement(String key, String title) {
        // The configs are fetched again on each tap. Nothing opens when filterError rejects the
        // reply.
        UserRepository.getInstance().getSystemConfigs()
                .subscribe(new FastLoadingObserver<BaseEntity<ConfigModel>>() {
                    @Override
                    public void _onNext(BaseEntity<ConfigModel> entity) {
                        if (ApiHelper.filterError(entity)) {
                            // The config value is loaded as an address if it starts with "http"
                            // and shown as HTML otherwise.
                            SimpleWebActivity.showSimpleWebContentActivity(mContext,
                                    entity.data.getSinglePageSettingConfigValue(key), title);
                        }
                    }
                });
    }

    private void toMain() {
        FastUtil.startActivity(this, MainActivity.class);
        // Finishing means back from the main screen does not return to this form.
        finish();
    }

    private boolean isPasswordLogin() {
        return tvPasswordLogin.isChecked();
    }

    /**
     * The second field takes the SMS code or the password, as the checked radio button says.
     */
    private void showMode() {
        boolean password = isPasswordLogin();
        tvPasswordTitle.setText(password ? "密码" : "验证码");
        // Cleared on each switch so a typed password doesn't stay in the code field, or the
        // reverse.
        editSmsCode.setText(null);
        editSmsCode.setHint(password ? "请输入密码" : "请输入验证码");
        // The password variation hides the characters, and the number class brings up a digit
        // keyboard.
        editSmsCode.setInputType(password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_NUMBER);
        tvGetCode.setVisibility(password ? View.GONE : View.VISIBLE);
        tvLoginBottomTip.setText(password ? "" : "未注册的手机号验证后将自动注册");
    }

    private String getPhone() {
        // Trimmed, and read again on each call, so the check and the request see the same text.
        return editPhoneNumber.getText().toString().trim();
    }

    /**
     * Dispatches by view id, and ids other than these three do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                getSmsCode();
                break;
            case R.id.check_view:
                mCkView.toggle();
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }

    private void getSmsCode() {
        // Only emptiness is checked, not the number's format.
        if (TextUtils.isEmpty(getPhone())) {
            showToast("请输入手机号");
            return;
        }
        PublishRepository.getInstance().getSmsCode(getPhone())
                .subscribe(new FastLoadingObserver<BaseEntity<String>>() {
                    @Override
                    public void _onNext(BaseEntity<String> entity) {
                        if (ApiHelper.filterError(entity)) {
                            // The newest code request replaces any earlier id, and loginSmsCode
                            // sends this id with the code.
                            uuid = entity.data;
                            // Counts down from 60 seconds, with the button disabled until the
                            // finish listener enables it again.
                            tvGetCode.startCountDown(60L);
                            tvGetCode.setEnabled(false);
                        }
                    }
                });
    }

    private void login() {
        // Not trimmed, unlike the phone, so spaces count as part of the password or code.
        String secret = editSmsCode.getText().toString();
        // The checks run in order and the first that fails is shown.
        if (TextUtils.isEmpty(getPhone())) {
            showToast("请输入手机号");
            return;
        }
        // uuid is kept across mode switches, so a code requested before switching still counts.
        if (!isPasswordLogin() && TextUtils.isEmpty(uuid)) {
            showToast("请获取验证码");
            return;
        }
        if (TextUtils.isEmpty(secret)) {
            showToast(isPasswordLogin() ? "请输入密码" : "请输入验证码");
            return;
        }
        // Login needs the agreement box ticked, which the privacy popup's 确定 also does.
        if (!mCkView.isChecked()) {
            showToast("请阅读并同意用户协议和隐私协议");
            return;
        }
        // Password login sends the phone number, while SMS login sends only uuid and the code.
        Observable<LoginModel> login = isPasswordLogin()
                ? PublishRepository.getInstance().loginPassWord(getPhone(), secret)
                : PublishRepository.getInstance().loginSmsCode(uuid, secret);
        login.subscribe(new FastLoadingObserver<LoginModel>() {
            @Override
            public void _onNext(LoginModel loginModel) {
                // LoginModel carries its own success flag and message, unlike BaseEntity replies.
                if (loginModel.isSuccess()) {
                    // Saved before leaving, so requests made from the main screen already carry
                    // the token.
                    AppContext.getInstance().saveLoginInfo(loginModel);
                    toMain();
                } else {
                    showToast(loginModel.getErrMessage());
                }
            }
        });
    }
}
