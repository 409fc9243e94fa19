/*
 * Collects feedback text, a phone number and an email from the user and submits them as one
 * FeedBacksModel. The bottom button, relabelled in initView, calls save, which checks the inputs
 * and posts them through PublishRepository. The screen closes only when the server reports
 * success; otherwise the server's errMessage is shown and the form stays open.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.mine.data.FeedBacksModel;

public class MineFeedbackActivity extends FastTitleActivity {

    @Override
    public int getContentLayout() {
        return R.layout.activity_mine_feedback_layout;
    }

    @BindView(R.id.titleBar_headFastLib)
    TitleBarView titleBarHeadFastLib;
    @BindView(R.id.tv_bottom_back)
    TextView tvBottomBack;
    @BindView(R.id.edi_question)
    EditText edi_question;
    @BindView(R.id.edi_email)
    EditText edi_email;
    @BindView(R.id.edi_phone)
    EditText edi_phone;

    @Override
    public void initView(Bundle bundle) {
        tvBottomBack.setText("确定");
        tvBottomBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("意见反馈");
    }


    public void save() {
        // Inputs are trimmed first, so text made only of spaces counts as empty and blocks the
        // submit.
        String remark = edi_question.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            showToast("请填写反馈内容");
            return;
        }
        String phone = edi_phone.getText().toString().trim();
        String email = edi_email.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            showToast("请填写反馈内容");
            return;
        }
        // Phone is required but email is not; an empty email is still sent as an empty string.
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写您的电话号码");
            return;
        }
        FeedBacksModel feedBacksModel = new FeedBacksModel();
        feedBacksModel.setEmail(email);
        feedBacksModel.setPhone(phone);
        feedBacksModel.setRemark(remark);
        // _onNext is the only callback overridden here, so this code reacts only to a delivered
        // BaseEntity, checking its success flag.
        PublishRepository.getInstance().addFeedBack(feedBacksModel).subscribe(new FastLoadingObserver<BaseEntity>() {
            @Override
            public void _onNext(BaseEntity entity) {
                if (entity.success) {
                    showToast("反馈成功");
                    finish();
                } else {
                    showToast(entity.errMessage);
                }
            }
        });
    }
}
