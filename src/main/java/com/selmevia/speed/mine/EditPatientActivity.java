/*
 * Shows an editable patient-information form as a vertical list, with one row per field. initView
 * builds twelve PatientBean rows, each holding only a field label, in display order. It hands them
 * to EditPatientAdapter and relabels the bottom button as save.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.adapter.EditPatientAdapter;
import com.selmevia.speed.mine.data.PatientBean;

import java.util.ArrayList;

/**
 * @desc :修改 患者信息
 */
public class EditPatientActivity extends FastTitleActivity {

    @BindView(R.id.rv_edit_patient_list)
    RecyclerView mRvEditPatientList;
    /**
     * Bound to the layout's add-member button id; initView replaces its text with the save label.
     */
    @BindView(R.id.tv_add_member)
    TextView mTvSave;
    private EditPatientAdapter editPatientAdapter;
    private ArrayList<PatientBean> mList;

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvSave.setText("保存");
        // The order added here is the row order: name, phone, sex, birthday, height, weight,
        // rehabilitation category, injured part, injury condition, latest surgery date, the
        // surgery performed, and chronic conditions.
        mList = new ArrayList<>();
        PatientBean patientBean1 = new PatientBean();
        patientBean1.setName("姓名");
        PatientBean patientBean2 = new PatientBean();
        patientBean2.setName("手机");
        PatientBean patientBean3 = new PatientBean();
        patientBean3.setName("性别");
        PatientBean patientBean4 = new PatientBean();
        patientBean4.setName("生日");
        PatientBean patientBean5 = new PatientBean();
        patientBean5.setName("身高");
        PatientBean patientBean6 = new PatientBean();
        patientBean6.setName("体重");
        PatientBean patientBean7 = new PatientBean();
        patientBean7.setName("康复类别");
        PatientBean patientBean8 = new PatientBean();
        patientBean8.setName("受伤部位");
        PatientBean patientBean9 = new PatientBean();
        patientBean9.setName("损伤病症");
        PatientBean patientBean10 = new PatientBean();
        patientBean10.setName("最近一次手术日期");
        PatientBean patientBean11 = new PatientBean();
        patientBean11.setName("我做的手术是");
        PatientBean patientBean12 = new PatientBean();
        patientBean12.setName("是否有以下慢行疾病");

        mList.add(patientBean1);
        mList.add(patientBean2);
        mList.add(patientBean3);
        mList.add(patientBean4);
        mList.add(patientBean5);
        mList.add(patientBean6);
        mList.add(patientBean7);
        mList.add(patientBean8);
        mList.add(patientBean9);
        mList.add(patientBean10);
        mList.add(patientBean11);
        mList.add(patientBean12);
        // The adapter receives mList itself, holding the twelve label-only rows built above.
        editPatientAdapter = new EditPatientAdapter(mList);
        mRvEditPatientList.setAdapter(editPatientAdapter);
        // The adapter is set first and then a vertical linear layout manager, so rows show in the
        // order they were added.
        mRvEditPatientList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("编辑患者");
    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_edit_patient_layout;
    }
}
