/*
 * Binds review-reminder records to rows showing the user's avatar, name, phone, review date and
 * whether the review is done. Status 1 shows the done label and a result button, while any other
 * status shows the not-done label and hides the button. Tapping the result opens
 * ReviewRemindResultActivity for that record, using the tapped view's context.
 */
package com.selmevia.speed.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.speed.R;
import com.selmevia.speed.home.ReviewRemindResultActivity;
import com.selmevia.speed.home.data.RemindBean;

import java.util.List;

public class ReviewRemindAdapter extends BaseQuickAdapter<RemindBean, BaseViewHolder> {

    /**
     * initView overwrites these fields for every row, so they refer only to the row bound last.
     */
    private ImageView iv_user_head;
    private TextView txt_user_name;
    private TextView txt_state;
    private TextView txt_result;
    private TextView txt_user_tel;
    private TextView txt_date;

    public ReviewRemindAdapter(List<RemindBean> data) {
        super(R.layout.item_review_remind_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RemindBean remindBean) {
        initView(baseViewHolder, remindBean);
    }

    private void initView(BaseViewHolder baseViewHolder, RemindBean item) {
        iv_user_head = baseViewHolder.findView(R.id.iv_user_head);
        txt_user_name = baseViewHolder.findView(R.id.txt_user_name);
        txt_state = baseViewHolder.findView(R.id.txt_state);
        txt_result = baseViewHolder.findView(R.id.txt_result);
        txt_user_tel = baseViewHolder.findView(R.id.txt_user_tel);
        txt_date = baseViewHolder.findView(R.id.txt_date);

        if (1 == item.getStatus()) {
            //1 已复查
            txt_state.setText("已复查");
            txt_result.setVisibility(View.VISIBLE);
        } else {
            //0 未复查
            txt_state.setText("未复查");
            // The button is hidden again for every other status, so a recycled row never keeps it
            // from a reviewed record.
            txt_result.setVisibility(View.GONE);
        }

        // With no user info the default head is shown, not a previous row's avatar.
        if (item.getAppUserInfo() != null) {
            GlideManager.loadCircleImg(item.getAppUserInfo().getAvatar(), iv_user_head, R.mipmap.user_head);
        } else {
            GlideManager.loadCircleImg(null, iv_user_head, R.mipmap.user_head);
        }

        txt_user_name.setText(item.getAppUserName());
        // Phone and date are concatenated as returned, so a null value shows as the text null
        // after the label.
        txt_user_tel.setText("联系电话:" + item.getAppUserPhone());
        txt_date.setText("复查日期:" + item.getExamineTime());

        txt_result.setOnClickListener((v) -> {
            ReviewRemindResultActivity.showReviewRemindResultActivity(v.getContext(), item);
        });

    }
}
