/*
 * Shows rehabilitation records as three tabs: phase review, home follow-up and consultation. Each
 * tab is a PhaserReviewListFragment built with the matching RehabilitationRecordDetailsActivity
 * constant. initView reads the intent extras before calling super.initView, and getFragments
 * passes the resulting record flag to every tab. setTitleBar shows the passed title or a default.
 * onClick opens RehabilitationRecordDetailsActivity with the type constant that belongs to the
 * clicked view id.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.basis.BaseTabActivity;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;

import java.util.ArrayList;

/**
 * 康复记录
 */
public class RehabilitationRecordActivity extends BaseTabActivity implements View.OnClickListener {

    //传入时作为标题，并以记录模式展示列表
    public static final String INTENT_RECORD_KEY = "Record";

    private String mTitle = "";
    /**
     * Becomes true whenever the intent has any extras, even if INTENT_RECORD_KEY is absent.
     */
    private boolean isRecord = false;

    @Override
    protected ArrayList<String> getTitles() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("阶段复查");
        strings.add("居家随访");
        strings.add("咨询问诊");
        return strings;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle data = getIntent().getExtras();

        if (data != null) {
            // getString returns null when the key is absent, and setTitleBar then falls back to
            // the default title.
            mTitle = data.getString(INTENT_RECORD_KEY);
            isRecord = true;
            Log.e("tanyi","获取标题");
        }

        // Called last, so mTitle and isRecord are already set when the base class setup runs.
        super.initView(savedInstanceState);
    }
    @Override
    protected ArrayList<Fragment> getFragments() {
        Log.e("tanyi","填充标题 " + isRecord);
        ArrayList<Fragment> list = new ArrayList<>();
        // Order must match getTitles: phase review, then home follow-up, then consultation.
        list.add(PhaserReviewListFragment.newInstance(RehabilitationRecordDetailsActivity.INTENT_PHASE_REVIEW,isRecord));
        list.add(PhaserReviewListFragment.newInstance(RehabilitationRecordDetailsActivity.INTENT_HOME_FOLLOW_UP,isRecord));
        list.add(PhaserReviewListFragment.newInstance(RehabilitationRecordDetailsActivity.INTENT_CONSULTATION,isRecord));
        return list;
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        if (!TextUtils.isEmpty(mTitle)) {
            titleBar.setTitleMainText(mTitle);
        } else {
            titleBar.setTitleMainText("服务订单");
        }

    }

    /**
     * Maps each view id to a detail type; any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //康复视频
            case R.id.tv_mine_rehabilitation_video:
                openDetails(RehabilitationRecordDetailsActivity.INTENT_REHABILITATION_VIDEO);
                break;

            //居家随访
            case R.id.tv_mine_home_follow_up:
                openDetails(RehabilitationRecordDetailsActivity.INTENT_HOME_FOLLOW_UP);
                break;

            //阶段复查
            case R.id.tv_mine_phase_review:
                openDetails(RehabilitationRecordDetailsActivity.INTENT_PHASE_REVIEW);
                break;

            //咨询问诊
            case R.id.tv_mine_consultation:
                openDetails(RehabilitationRecordDetailsActivity.INTENT_CONSULTATION);
                break;
            default:
                break;
        }
    }

    /**
     * @param fragmentTag 为当前打开的是哪一个 Fragment
     */
    private void openDetails(int fragmentTag) {
        Bundle data = new Bundle();
        // RehabilitationRecordDetailsActivity reads this int under the same key to choose its
        // fragment and title.
        data.putInt(RehabilitationRecordDetailsActivity.INTENT_REHABILITATION_KEY, fragmentTag);
        FastUtil.startActivity(this, RehabilitationRecordDetailsActivity.class, data);
    }
}
