/*
 * Shows a rehabilitation-record detail screen whose title depends on which of four record kinds
 * the caller chose. The static starter puts the kind into the Intent under "key". initView reads
 * it back, maps it to a title string and hides the unbind button. setTitleBar then puts that
 * string on the title bar.
 */
package com.selmevia.speed.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.speed.R;

public class RehabilitationRecordListDetailsActivity extends FastTitleActivity {

    @BindView(R.id.titleBar_headFastLib)
    TitleBarView titleBarHeadFastLib;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_commit_title)
    TextView tvCommitTitle;
    @BindView(R.id.tv_commit_time)
    TextView tvCommitTime;
    @BindView(R.id.rll_phaser_layout)
    RadiusLinearLayout rllPhaserLayout;
    @BindView(R.id.iv_btn_unbound)
    TextView ivBtnUnbound;
    @BindView(R.id.tv_bottom_back)
    TextView tvBottomBack;
    /**
     * Record kind read from the Intent, compared against the four kind constants of
     * RehabilitationRecordDetailsActivity.
     */
    private int key;  //1=阶段复查, 2=康复视频, 3=居家随访, 4=咨询问诊
    /**
     * Title picked in initView and read by setTitleBar; it stays null when the key matches none of
     * the four cases.
     */
    private String mTitleContent;

    @Override
    public void initView(Bundle savedInstanceState) {
        tvBottomBack.setText("返回首页");
        ivBtnUnbound.setVisibility(View.GONE);
        // Falls back to -1 when the caller put no "key" extra.
        key = getIntent().getIntExtra("key", -1);
        switch (key) {
            case RehabilitationRecordDetailsActivity.INTENT_PHASE_REVIEW:
                mTitleContent = "阶段复查";
                break;
            case RehabilitationRecordDetailsActivity.INTENT_REHABILITATION_VIDEO:
                mTitleContent = "康复视频";
                break;
            case RehabilitationRecordDetailsActivity.INTENT_HOME_FOLLOW_UP:
                mTitleContent = "居家随访";
                break;
            case RehabilitationRecordDetailsActivity.INTENT_CONSULTATION:
                mTitleContent = "咨询问诊";
                break;
        }
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        // Shows whatever string initView stored, so it reflects the key only once initView has
        // run.
        titleBar.setTitleMainText(mTitleContent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_rehabilitation_record_list_details_layout;
    }

    /**
     * @param context
     * @param key               1=阶段复查, 2=康复视频, 3=居家随访, 4=咨询问诊
     */
    public static void startRehabilitationRecordListDetailsActivity(Context context,
                                                                   int key){
        Intent intent = new Intent(context, RehabilitationRecordListDetailsActivity.class);
        // The extra name "key" must match the name initView reads with getIntExtra.
        intent.putExtra("key", key);
        context.startActivity(intent);
    }
}
