/*
 * Reaches IntroductionActivity through the fourth tab of MainActivity's tab layout and checks its
 * bottom button, scan icon and back icon. A second instance, built directly, checks that the
 * bottom button finishes it too. The other test asks the repository for two config groups by name,
 * checks the first key of each, and checks that the help page text comes through UserRepository's
 * getSystemConfigs.
 */
package com.selmevia.speed.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.selmevia.speed.MainActivity;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.home.data.GroupBean;
import com.selmevia.speed.mine.service.UserRepository;
import com.selmevia.speed.scan.ScanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class IntroductionActivityTest extends ServerTestCase {

    @Test
    public void helpPageFromMine() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(com.selmevia.common.R.id.tabLayout_commonFastLib);
        // The tab layout's first child holds the tab views, so index 3 is the fourth tab.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(3));
        click(main.findViewById(R.id.tv_user_help));
        IntroductionActivity help = next(main, IntroductionActivity.class);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("返回首页", help.tvBottomBack.getText().toString());

        click(help.ivIntroductionScan);
        next(help, ScanActivity.class);
        click(help.tvIcBack);
        assertTrue(help.isFinishing());
        // A fresh instance is built because the first one is already finishing.
        help = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        click(help.tvBottomBack);
        assertTrue(help.isFinishing());
    }

    @Test
    public void configGroupIsTheOneAskedFor() {
        assertEquals("today_recovery_video_demo", firstKey("PageSettingsGroup"));
        assertEquals("user_agreement", firstKey("SinglePageSettingsGroup"));
        assertTrue(UserRepository.getInstance().getSystemConfigs().blockingFirst().getData()
                .getSinglePageSettingConfigValue("help").contains("帮助中心"));
    }

    /**
     * Returns the key of the first config in the named group, and throws IndexOutOfBoundsException
     * when the group has no configs.
     */
    private static String firstKey(String group) {
        List<GroupBean.GroupsDTO.ConfigDTO> items = PublishRepository.getInstance()
                .getSystemConfigs(group).blockingFirst().getData().getGroups().getConfigs();
        return items.get(0).getKey();
    }
}
