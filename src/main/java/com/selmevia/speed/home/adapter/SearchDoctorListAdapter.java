/*
 * Binds a list of DoctorSearchBean items through BaseQuickAdapter, which creates one row from
 * item_search_doctor_list_layout for each entry in the list passed to the constructor.
 */
package com.selmevia.speed.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.home.data.DoctorSearchBean;

import java.util.List;

public class SearchDoctorListAdapter extends BaseQuickAdapter<DoctorSearchBean, BaseViewHolder> {



    public SearchDoctorListAdapter(List<DoctorSearchBean> list, Context context) {
        super(R.layout.item_search_doctor_list_layout, list);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DoctorSearchBean bean) {

    }




}
