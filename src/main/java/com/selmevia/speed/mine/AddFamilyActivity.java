/*
 * 添加成员 screen that adds a family member from a name and a phone number. initView reads a
 * FamilyHintModel from the "family" extra and wires the add button. Each tap runs checkInput, and
 * only when both fields are non-empty does it send them through UserRepository.addFamily. A
 * response that passes ApiHelper.filterError shows a toast, sets RESULT_OK and finishes the
 * screen.
 */
package com.selmevia.speed.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.mine.data.FamilyHintModel;
import com.selmevia.speed.mine.service.UserRepository;
import com.selmevia.speed.retrofit.ApiHelper;

/**
 * 添加成员
 */
public class AddFamilyActivity extends FastTitleActivity {
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_tel_phone)
    EditText edtTelPhone;
    @BindView(R.id.txt_add_device)
    TextView txtAddDevice;

    /**
     * Read from the "family" extra in initView; it is null when the caller passed null.
     */
    private FamilyHintModel familyHintModel;

    /**
     * The key "family" must match the one initView reads.
     */
    public static void showAddFamilyActivity(Context context, FamilyHintModel familyHintModel) {
        Intent intent = new Intent(context, AddFamilyActivity.class);
        intent.putExtra("family", familyHintModel);
        context.startActivity(intent);
    }

    private String getName() {
        return edtName.getText().toString();
    }

    private String getTelPhone() {
        return edtTelPhone.getText().toString();
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("添加成员");
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_add_family_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        familyHintModel = (FamilyHintModel) getIntent().getSerializableExtra("family");
        // The listener is attached here rather than by an annotation, and each tap checks the
        // input again before sending anything.
        txtAddDevice.setOnClickListener(v -> {
            if (checkInput()) {
                addFamily(getName(), getTelPhone());
            }
        });
    }

    /**
     * 添加成员
     */
    private void addFamily(String name, String telPhone) {
        // The repository takes the phone first and the name second, which is the reverse of this
        // method's parameter order.
        UserRepository.getInstance().addFamily(telPhone, name)
                .subscribe(new FastObserver<BaseEntity>() {
                    @Override
                    public void _onNext(BaseEntity baseEntity) {
                        if (ApiHelper.filterError(baseEntity)) {
                            showToast("添加成功");
                            // RESULT_OK is set before finish so that it is returned when the
                            // screen closes. The intent carries no data, only the success code.
                            setResult(RESULT_OK, new Intent());
                            finish();
                        }
                    }
                });
    }

    /**
     * 校验用户输入
     */
    private boolean checkInput() {
        // The name is checked before the phone, and only the first failure is reported. Text made
        // only of spaces counts as non-empty.
        if (TextUtils.isEmpty(getName())) {
            showToast("请输入用户名");
            return false;
        }
        if (TextUtils.isEmpty(getTelPhone())) {
            showToast("请输入手机号");
            return false;
        }
        return true;
    }
}
