/*
 * Lists family members with their name, phone and a bound or unbound state, and reports delete
 * taps to the OnClickDeleteUserListener passed in at construction. Each convert call reassigns the
 * shared view fields to the row being bound before writing to them.
 */
package com.selmevia.speed.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.FamilyHintModel;

import java.util.List;

public class FamilyReminderAdapter extends BaseQuickAdapter<FamilyHintModel, BaseViewHolder> {
    public TextView mName;
    private TextView mFamilyState;
    private Context mContext;
    private TextView mTvPhone;
    private Button mbtnDelete;
    private OnClickDeleteUserListener mOnClickDeleteUserListener;

    public FamilyReminderAdapter(List<FamilyHintModel> data, Context context, OnClickDeleteUserListener onClickDeleteUserListener) {
        super(R.layout.item_family_reninder_layout, data);
        mContext = context;
        mOnClickDeleteUserListener = onClickDeleteUserListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyHintModel familyHintModel) {
        mName = holder.findView(R.id.tv_family_name);
        mFamilyState = holder.findView(R.id.tv_family_state);
        mTvPhone = holder.findView(R.id.tv_desc);
        mbtnDelete = holder.findView(R.id.btnDelete);


        mName.setText(familyHintModel.getName() );
        // Only status 1 counts as bound. It marks the state view selected and shows "已绑定". Every
        // other value, such as 0 or 2, unselects it and shows "未绑定", so a recycled row never keeps
        // its old state.
        if (familyHintModel.getStatus() == 1) {
            mFamilyState.setSelected(true);
            mFamilyState.setText("已绑定");
        } else {
            mFamilyState.setSelected(false);
            mFamilyState.setText("未绑定");
        }
        mTvPhone.setText(familyHintModel.getPhone());
        // The listener is checked at tap time and receives the int id of the member bound in this
        // call.
        mbtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickDeleteUserListener != null) {
                    mOnClickDeleteUserListener.OnDeleteUsr(familyHintModel.getId());
                }
            }
        });
    }


    /**
     * This is the host callback for deletion. OnDeleteUsr gets the id of the family member whose
     * delete button was tapped.
     */
    public interface OnClickDeleteUserListener {
        void OnDeleteUsr(int id);
    }
}
