/*
 * Changes the signed-in user's password by way of an SMS code. Tapping the get-code button sends
 * the shown phone number to getChangeSmsCode; if the response passes ApiHelper.filterError, its
 * data is stored in uuid and a 60-second countdown starts with the button disabled. The save
 * button sends uuid, the typed code and the new password to toChangePassword. On success the app
 * clears the stored login, calls FastStackUtil.popAll and starts LoginActivity. uuid links the two
 * requests, so a code must be requested first.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.impl.widget.CountDownTextView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.common.util.FastStackUtil;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.AppContext;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.login.LoginActivity;
import com.selmevia.speed.login.model.LoginModel;
import com.selmevia.speed.retrofit.ApiHelper;

import java.util.concurrent.TimeUnit;

public class UpdatePasswordActivity extends FastTitleActivity {

    @BindView(R.id.txt_phone)
    TextView mTxtPhone;

    @BindView(R.id.edt_password)
    EditText mEdtPassword;

    @BindView(R.id.edt_code)
    EditText mEdtCode;

    @BindView(R.id.tv_get_code)
    CountDownTextView tvGetCode;

    @BindView(R.id.tv_add_member)
    TextView tvAddMember;

    /**
     * The number is read from the TextView rather than from the stored user object, so it is
     * whatever initView put there.
     */
    private String getPhone() {
        return mTxtPhone.getText().toString();
    }

    private String getPassword() {
        return mEdtPassword.getText().toString();
    }

    private String getCode() {
        return mEdtCode.getText().toString();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvAddMember.setText("保存");
        LoginModel.UserDTO userInfo = AppContext.getInstance().getAppPref().getUserInfo();
        // With no stored user info, the phone text stays as the layout set it.
        if (userInfo != null)
            mTxtPhone.setText(userInfo.getPhone());
        // Countdown ticks are in seconds, and the button text shows the re-fetch prompt with an
        // "s" suffix while it counts.
        tvGetCode.setCountDownText("重新获取", "s").setIntervalUnit(TimeUnit.SECONDS);
        tvGetCode.setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
            @Override
            public void onFinish() {
                // Re-enables the button that getMessageCode disabled, so a new code can be
                // requested once the countdown ends.
                tvGetCode.setEnabled(true);
            }
        });
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("修改密码");
    }

    @OnClick({R.id.tv_add_member, R.id.tv_get_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                getMessageCode();
                break;
            case R.id.tv_add_member:
                updatePassword();
                break;
        }
    }

    private void updatePassword() {
        // The checks run in order: first the requested code id, then the typed code, then the
        // password. The first one that fails shows a toast and returns without sending a request.
        if (TextUtils.isEmpty(uuid)){
            showToast("请获取验证码");
            return;
        }
        if (TextUtils.isEmpty(getCode())){
            showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(getPassword())){
            showToast("请输入密码");
            return;
        }

        PublishRepository.getInstance().toChangePassword(uuid,getCode(),getPassword())
                .subscribe(new FastLoadingObserver<LoginModel>() {
                    @Override
                    public void _onNext(LoginModel loginModel) {
                        // If the response is not a success, nothing is shown here and the user
                        // stays on this screen.
                        if (loginModel.isSuccess()) {
                            showToast("更新成功");
                            AppContext.getInstance().cleanLoginInfo();
                            FastStackUtil.getInstance().popAll();
                            FastUtil.startActivity(mContext, LoginActivity.class);
                        }
                    }
                });
    }

    /**
     * Holds the data returned by the SMS code request. It is null until a request succeeds, and
     * each later successful request replaces it.
     */
    private String uuid;

    private void getMessageCode() {
        PublishRepository.getInstance().getChangeSmsCode(getPhone())
                .subscribe(new FastLoadingObserver<BaseEntity<String>>() {
                    @Override
                    public void _onNext(BaseEntity<String> entity) {
                        if (ApiHelper.filterError(entity)) {
                            uuid = entity.data;
                            // The button stays disabled for 60 seconds, until the finish listener
                            // set in initView enables it again.
                            tvGetCode.startCountDown(60L);
                            tvGetCode.setEnabled(false);
                        }
                    }
                });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_update_password_layout;
    }
}
