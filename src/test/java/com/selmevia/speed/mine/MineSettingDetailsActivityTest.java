/*
 * Checks that the settings detail screen picks its page from the int passed under INTENT_KEY. The
 * general settings page is reached from the settings screen, while the privacy and help pages are
 * built from intents. open builds the screen from such an intent, and title is a shared helper
 * from ComplimentaryServiceRecordActivityTest.
 */
package com.selmevia.speed.mine;

import static com.selmevia.speed.mine.ComplimentaryServiceRecordActivityTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.coupe.BaseWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MineSettingDetailsActivityTest extends ServerTestCase {

    static MineSettingDetailsActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineSettingDetailsActivity.class)
                .putExtra(MineSettingDetailsActivity.INTENT_KEY, type);
        // setup runs the activity through create and resume, so its fragments are attached by the
        // time it returns.
        return Robolectric.buildActivity(MineSettingDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void settingsPagesShowTheirFragments() {
        signIn();
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        click(settings.txtSet);
        MineSettingDetailsActivity general = next(settings, MineSettingDetailsActivity.class);
        assertEquals("通用设置", title(general));
        // The page is checked as the first fragment the activity holds.
        assertTrue(general.getSupportFragmentManager().getFragments().get(0) instanceof SettingGeneralSettingsFragment);
        // the privacy page is reached by its intent only
        MineSettingDetailsActivity privacy = open(MineSettingDetailsActivity.INTENT_PRIVACY_SETTINGS);
        assertEquals("隐私设置", title(privacy));
        assertTrue(privacy.getSupportFragmentManager().getFragments().get(0) instanceof PrivacySettingsFragment);
    }

    /** The help centre is reached by its intent only. */
    @Test
    public void helpQuestionOpensUnderItsTitle() {
        MineSettingDetailsActivity help = open(MineSettingDetailsActivity.INTENT_HELP_CENTER);
        assertEquals("帮助中心", title(help));
        RecyclerView questions = help.findViewById(R.id.rv_help_center_list);
        // The help list shows four questions.
        assertEquals(4, questions.getAdapter().getItemCount());
        // Child 2 is the third question; the web screen it opens takes that question's numbered
        // text as its title.
        click(questions.getChildAt(2));
        assertEquals("3、提现手续费多少？", title(next(help, BaseWebViewActivity.class)));
    }
}
