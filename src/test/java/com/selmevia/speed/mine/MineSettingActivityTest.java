/*
 * Checks the settings screen. Four rows each open the web page screen with a title and the HTML
 * the test server returns, the version check leaves the screen untouched, and logging out from the
 * mine tab clears the session and starts login. open signs in before it builds the screen.
 */
package com.selmevia.speed.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.selmevia.speed.AppContext;
import com.selmevia.speed.MainActivity;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.SimpleWebActivity;
import com.selmevia.speed.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MineSettingActivityTest extends ServerTestCase {

    private static MineSettingActivity open() {
        signIn();
        return Robolectric.buildActivity(MineSettingActivity.class).setup().get();
    }

    @Test
    public void pagesShowTheServersContent() {
        MineSettingActivity activity = open();
        // The three arrays run in step: row i must open a page titled titles[i] whose HTML starts
        // with pages[i].
        int[] rows = {R.id.txt_user_agreement, R.id.txt_privacy_policy, R.id.txt_about, R.id.txt_help};
        String[] titles = {"用户协议", "隐私协议", "关于我们", "帮助"};
        String[] pages = {"<h3>用户协议</h3>", "<h3>隐私政策</h3>", "<h3>关于我们</h3>", "<h3>帮助中心</h3>"};
        for (int i = 0; i < rows.length; i++) {
            click(activity.findViewById(rows[i]));
            SimpleWebActivity web = next(activity, SimpleWebActivity.class);
            // The title is read as the second child of the title bar view.
            TextView title = (TextView) ((ViewGroup) web.findViewById(R.id.titleBar_headFastLib)).getChildAt(1);
            assertEquals(titles[i], title.getText().toString());
            // The content is checked through the web view's last loadDataWithBaseURL call, so the
            // page is given as HTML data rather than as a URL to load.
            String html = shadowOf((WebView) web.findViewById(R.id.web_content)).getLastLoadDataWithBaseURL().data;
            assertTrue(html, html.startsWith(pages[i]));
        }
    }

    /**
     * Bugly is not initialised, so its upgrade check ends inside Bugly: nothing is shown or started
     * and the screen stays.
     */
    @Test
    public void updateCheckLeavesTheScreenAsItIs() {
        MineSettingActivity activity = open();
        click(activity.txtCheckVersion);
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A later tap still opens a page, so the check left the screen working.
        click(activity.txtAbout);
        next(activity, SimpleWebActivity.class);
    }

    @Test
    public void logOutFromTheMineTab() {
        MainActivity main = UserInfoActivityTest.mineTab();
        click(main.findViewById(R.id.iv_mine_setting));
        MineSettingActivity activity = next(main, MineSettingActivity.class);
        click(activity.mTvlogout);
        // Logging out asks for confirmation first; the dialog's confirm button is found by its
        // xpopup_confirm tag.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("xpopup_confirm"));
        assertFalse(AppContext.getInstance().isLogin());
        assertNull(AppContext.getInstance().getAppPref().getUserInfo());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Both the main screen and settings close, leaving the started login screen.
        assertTrue(main.isFinishing() && activity.isFinishing());
    }
}
