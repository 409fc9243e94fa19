/*
 * Fills each doctor row with the doctor's avatar, name, title, consultation hours and weekday, and
 * a nickname-and-department line. It also wires three clicks: the unbind button reports the
 * doctor's id to the UnboundLinster given at construction, the row opens the doctor's details
 * screen, and the QR icon opens a DoctorQrCodePop popup. Each convert call first runs initView,
 * which points the shared view fields at the row being bound. Every later step writes through
 * those fields, so the fields only describe the current row while convert runs.
 */
package com.selmevia.speed.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.selmevia.common.impl.widget.CircleImageView;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.MineDoctorDetailsActivity;
import com.selmevia.speed.mine.data.DoctorModel;
import com.selmevia.speed.pop.DoctorQrCodePop;

import java.util.List;

public class DoctorListAdapter extends BaseQuickAdapter<DoctorModel, BaseViewHolder> {
    private Context context;
    private UnboundLinster mUnboundLinster;
    /**
     * These view fields belong to whichever row was bound last, because initView reassigns all
     * nine on every convert call.
     */
    private CircleImageView iv_doctor_image;
    private TextView txt_name;
    private TextView txt_professional;
    private ImageView iv_qrcode;
    private TextView txt_user_info;
    private TextView txt_visit_date;
    private TextView txt_visit_time;
    private TextView iv_btn_unbound;
    private RadiusRelativeLayout rl_doctor_parent_layout;
    /**
     * The context loads images with Glide, starts the details activity and builds the QR popup.
     * The listener may be null, and then unbind taps do nothing.
     */
    public DoctorListAdapter(Context context, List<DoctorModel> data,UnboundLinster unboundLinster) {
        super(R.layout.item_my_doctor_list_layout, data);
        this.context = context;
        this.mUnboundLinster = unboundLinster;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DoctorModel doctorModel) {
        // This must run before anything below, because every step that follows reads or writes the
        // fields it assigns.
        initView(holder);

        // An empty value empties its field instead, so a recycled row keeps no text or image of the
        // doctor it showed before.
        if (!TextUtils.isEmpty(doctorModel.getAvatar())) {
            Glide.with(context).load(doctorModel.getAvatar()).into(iv_doctor_image);
        } else {
            Glide.with(context).clear(iv_doctor_image);
        }
        if (!TextUtils.isEmpty(doctorModel.getName())) {
            txt_name.setText(doctorModel.getName());
        } else {
            txt_name.setText("");
        }

        if (!TextUtils.isEmpty(doctorModel.getTitle())) {
            txt_professional.setText(doctorModel.getTitle());
        } else {
            txt_professional.setText("");
        }
        // The hours show only when both ends are present, e.g. start "09:00" and end "11:30" give
        // "坐诊时间：09:00~11:30". If either end is empty, the line is blank.
        if (!TextUtils.isEmpty(doctorModel.getStartTime()) && !TextUtils.isEmpty(doctorModel.getEndTime())) {
            txt_visit_time.setText("坐诊时间：" + doctorModel.getStartTime() + "~" + doctorModel.getEndTime());
        } else {
            txt_visit_time.setText("");
        }

        if (!TextUtils.isEmpty(doctorModel.getConsultationTime())) {
            String consultationTime="";
            // The day code "0" to "6" picks a weekday, e.g. "3" gives "坐诊日期：周三". Any other
            // non-empty code, such as "7", matches no case, so only the label is shown.
            switch (doctorModel.getConsultationTime()){
                case "0":
                    consultationTime="周日";
                break;
                case "1":
                    consultationTime="周一";
                    break;
                case "2":
                    consultationTime="周二";
                    break;
                case "3":
                    consultationTime="周三";
                    break;
                case "4":
                    consultationTime="周四";
                    break;
                case "5":
                    consultationTime="周五";
                    break;
                case "6":
                    consultationTime="周六";
                    break;
            }
            txt_visit_date.setText("坐诊日期：" + consultationTime);
        } else {
            txt_visit_date.setText("");
        }
        // The nickname is shown only when a hospital object is present, though nothing from the
        // hospital is read. This branch always sets or clears the text, which the department step
        // below depends on so that it never appends to a recycled row's text.
        if (doctorModel.getHospital()!=null&&!TextUtils.isEmpty(doctorModel.getNickname())) {
            txt_user_info.setText(doctorModel.getNickname());
        } else {
            txt_user_info.setText("");
        }
        // When the info text already holds the nickname, "-" and the department name are added
        // to it, e.g. "王医生-骨科康复科".
        if (doctorModel.getDepartment() != null && !TextUtils.isEmpty(doctorModel.getDepartment().getName())) {
            String name = txt_user_info.getText().toString();
            if (TextUtils.isEmpty(name)) {
                txt_user_info.setText(doctorModel.getDepartment().getName());
            } else {
                txt_user_info.setText(name + "-" + doctorModel.getDepartment().getName());
            }
        }

        // The listener is checked for null at click time, and it receives the id of the model
        // bound in this call.
        iv_btn_unbound.setOnClickListener(v -> {
            if (mUnboundLinster!=null){
                mUnboundLinster.onUnclick(doctorModel.getId());
            }
        });
        // A tap opens this doctor's details, where the consultation is paid.
        rl_doctor_parent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineDoctorDetailsActivity.MineDoctorDetailsIntent(context, doctorModel);
            }
        });
        // The popup is built anew on each tap, using the doctor id bound to this row.
        iv_qrcode.setOnClickListener(v -> {
            new XPopup.Builder(context).asCustom(new DoctorQrCodePop(context,doctorModel.getId())).show();
        });
    }

    /**
     * This looks up the row's views in the holder and stores them in the shared fields for convert
     * to use.
     */
    private void initView(BaseViewHolder holder) {
        iv_doctor_image = holder.findView(R.id.iv_doctor_image);
        txt_name = holder.findView(R.id.txt_name);
        txt_professional = holder.findView(R.id.txt_professional);
        iv_qrcode = holder.findView(R.id.iv_qrcode);
        txt_user_info = holder.findView(R.id.txt_user_info);
        txt_visit_date = holder.findView(R.id.txt_visit_date);
        txt_visit_time = holder.findView(R.id.txt_visit_time);
        iv_btn_unbound = holder.findView(R.id.iv_btn_unbound);
        rl_doctor_parent_layout = holder.findView(R.id.rl_doctor_parent_layout);
    }
    /**
     * This is the callback for unbinding. onUnclick receives the id of the doctor whose unbind
     * button was tapped.
     */
    public interface UnboundLinster{
        void onUnclick(String id);
    }
}
