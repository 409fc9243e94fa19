package com.selmevia.speed.mine.adapter;

import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.PatientBean;

import java.util.List;

/**
 * Shows one editable patient field per PatientBean, with a prompt chosen by the field's name.
 */
public class EditPatientAdapter extends BaseQuickAdapter<PatientBean, BaseViewHolder> {
    public TextView mName;
    private EditText mEditValue;

    public EditPatientAdapter(List<PatientBean> data) {
        super(R.layout.item_edit_patient_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PatientBean patientBean) {
        mName = holder.findView(R.id.tv_patient_name);
        mEditValue = holder.findView(R.id.edit_patient_value);
        mName.setText(patientBean.getName());
        // The field name picks the prompt, shown as the field's hint: "请输入" for typed entries,
        // "请选择(多选)" for the two multi-select fields, and "请选择" for everything else. A null
        // name would make this switch throw.
        switch (patientBean.getName()) {
            case "体重":
            case "姓名":
            case "手机":
            case "身高":
                mEditValue.setHint("请输入");
                break;
            case "受伤部位":
            case "康复类别":
                mEditValue.setHint("请选择(多选)");
                break;
            default:
                mEditValue.setHint("请选择");
                break;
        }
    }
}
