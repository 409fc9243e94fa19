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
import com.selmevia.common.impl.widget.CheckImageView;
import com.selmevia.common.impl.widget.CountDownTextView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.speed.R;

/**
 * 登录: by SMS code (tvNoPasswordLogin) or by password (tvPasswordLogin). The views are bound by
 * LoginActivity_ViewBinding.
 */
public class LoginActivity extends FastTitleActivity {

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
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> showMode());
        showMode();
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
        editSmsCode.setText(null);
        editSmsCode.setHint(password ? "请输入密码" : "请输入验证码");
        editSmsCode.setInputType(password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_NUMBER);
        tvGetCode.setVisibility(password ? View.GONE : View.VISIBLE);
        tvLoginBottomTip.setText(password ? "" : "未注册的手机号验证后将自动注册");
    }

    private String getPhone() {
        return editPhoneNumber.getText().toString().trim();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(getPhone())) {
                    showToast("请输入手机号");
                }
                break;
            case R.id.check_view:
                mCkView.toggle();
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }

    private void login() {
        if (TextUtils.isEmpty(getPhone())) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(editSmsCode.getText().toString())) {
            showToast(isPasswordLogin() ? "请输入密码" : "请输入验证码");
            return;
        }
        if (!mCkView.isChecked()) {
            showToast("请阅读并同意用户协议和隐私协议");
        }
    }
}
