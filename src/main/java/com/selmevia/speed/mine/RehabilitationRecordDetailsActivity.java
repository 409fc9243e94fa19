/*
 * Detail screen for one rehabilitation record category, chosen by an int passed under
 * INTENT_REHABILITATION_KEY. initView reads the type, stores the title, and replaces the content
 * container with the matching fragment in one committed transaction. The video type gets
 * RehabilitationVideoListFragment, and the other three types get a PhaserReviewListFragment
 * created with that same type. setTitleBar shows the stored title. RehabilitationRecordActivity
 * uses the same constants both to launch this screen and to tag its tab fragments.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.speed.R;

/**
 * 用于 康复服务记录添加多种 Fragment
 */
public class RehabilitationRecordDetailsActivity extends FastTitleActivity {


    /**
     * Same key string as MineSettingDetailsActivity.INTENT_KEY, but here the numbers stand for
     * different screens.
     */
    public static final String INTENT_REHABILITATION_KEY = "FragmentType";
    //阶段复查
    public static final int INTENT_PHASE_REVIEW = 1;
    //康复视频
    public static final int INTENT_REHABILITATION_VIDEO = 2;
    //居家随访
    public static final int INTENT_HOME_FOLLOW_UP = 3;
    //咨询问诊
    public static final int INTENT_CONSULTATION = 4;


    @BindView(R.id.titleBar_headFastLib)
    TitleBarView titleBarHeadFastLib;
    //根据传递的 type 填充不同的 Fragment
    @BindView(R.id.fl_fragment_content_layout)
    FrameLayout flFragmentContentLayout;


    private int mFragmentType;
    private String mTitleContent;

    @Override
    public int getContentLayout() {
        return R.layout.activity_rehabilitation_record_details_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing key gives 0, which matches no case, so no fragment is added and mTitleContent
        // stays null.
        mFragmentType = getIntent().getExtras().getInt(INTENT_REHABILITATION_KEY);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (mFragmentType) {
            //康复视频
            case INTENT_REHABILITATION_VIDEO:
                mTitleContent = "康复视频";
                transaction.replace(R.id.fl_fragment_content_layout, RehabilitationVideoListFragment.newInstance())
                        .commit();
                break;
            //居家随访
            case INTENT_HOME_FOLLOW_UP:
                mTitleContent = "居家随访";
                // The type is passed on so the list fragment and its adapter know which category
                // they show.
                transaction.replace(R.id.fl_fragment_content_layout, PhaserReviewListFragment.newInstance(mFragmentType))
                        .commit();
                break;
            //咨询问诊
            case INTENT_CONSULTATION:
                mTitleContent = "咨询问诊";
                transaction.replace(R.id.fl_fragment_content_layout, PhaserReviewListFragment.newInstance(mFragmentType))
                        .commit();
                break;
            //阶段复查
            case INTENT_PHASE_REVIEW:
                mTitleContent = "阶段复查";
                transaction.replace(R.id.fl_fragment_content_layout, PhaserReviewListFragment.newInstance(mFragmentType))
                        .commit();
                break;
            default:
                break;
        }
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        // Shows mTitleContent, which is still null when initView matched no case.
        titleBar.setTitleMainText(mTitleContent);
    }
}
