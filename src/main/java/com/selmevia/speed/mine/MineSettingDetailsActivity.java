/*
 * Opens one of several settings screens, chosen by an integer passed in the launching intent under
 * INTENT_KEY. initView reads that type, sets the title text and, for three of the types, puts a
 * fragment into fl_fragment_content_layout with a single replace transaction. setTitleBar then
 * shows the stored title. Type 1 starts UserInfoActivity instead, and type 2 only sets a title, so
 * neither of them places a fragment in the container.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;

/**
 * 用于添加多种 Fragment
 */
public class MineSettingDetailsActivity extends FastTitleActivity {

    /**
     * Extras key under which callers put one of the INTENT_ constants below.
     */
    public static final String INTENT_KEY = "FragmentType";
    public static final int INTENT_ACCOUNT_SECURITY = 1;
    public static final int INTENT_MESSAGE_PUSH = 2;
    public static final int INTENT_GENERAL_SETTINGS = 3;
    public static final int INTENT_PRIVACY_SETTINGS = 4;
    public static final int INTENT_HELP_CENTER = 11;

    /**
     * Stays -1 until initView reads the extras; a value that matches no constant goes to the
     * default branch and leaves the container empty.
     */
    private int mFragmentType = -1;
    private String titleContent = "";

    @Override
    public int getContentLayout() {
        return R.layout.item_mine_setting_details_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getInt returns 0 when the key is absent, and 0 matches no case.
        mFragmentType = getIntent().getExtras().getInt(INTENT_KEY);
        FragmentManager fm = getSupportFragmentManager();
        // The transaction is opened before the switch, but only the branches that call replace
        // commit it.
        FragmentTransaction transaction = fm.beginTransaction();
        switch (mFragmentType) {
            //账号安全
            case INTENT_ACCOUNT_SECURITY:
                FastUtil.startActivity(mContext, UserInfoActivity.class);
                break;
            //消息推送
            case INTENT_MESSAGE_PUSH:
                titleContent = "消息推送";
                break;
            //通用设置
            case INTENT_GENERAL_SETTINGS:
                titleContent = "通用设置";
                transaction.replace(R.id.fl_fragment_content_layout, SettingGeneralSettingsFragment.newInstance())
                        .commit();
                break;
            //隐私设置
            case INTENT_PRIVACY_SETTINGS:
                titleContent = "隐私设置";
                transaction.replace(R.id.fl_fragment_content_layout, PrivacySettingsFragment.newInstance())
                        .commit();
                break;
            // 帮助中心
            case INTENT_HELP_CENTER:
                titleContent = "帮助中心";
                transaction.replace(R.id.fl_fragment_content_layout, SettingHelpCenterFragment.newInstance())
                        .commit();
                break;
            default:
                break;
        }
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        // Shows titleContent as initView left it; for type 1 and for unknown types it is still the
        // initial empty text.
        titleBar.setTitleMainText(titleContent);
    }
}
