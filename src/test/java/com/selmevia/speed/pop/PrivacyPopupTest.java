/*
 * Drives the privacy popup that the login screen shows, under Robolectric. Each clickable link in
 * the agreement text must open SimpleWebActivity with the matching title and server HTML, and the
 * popup must stay up afterwards. The decline button must finish the login screen without storing
 * agreement. Both tests take the popup as the latest dialog right after the login screen is set
 * up.
 */
package com.selmevia.speed.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.selmevia.speed.AppContext;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.SimpleWebActivity;
import com.selmevia.speed.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PrivacyPopupTest extends ServerTestCase {

    @Test
    public void agreementLinksOpenTheServersPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView protocol = privacy.findViewById(R.id.protocol);
        Spanned text = (Spanned) protocol.getText();
        // Links are collected as ClickableSpans over the whole text. The count check below pairs
        // link i with titles[i] and pages[i] in text order, so a reordered or extra link fails
        // here.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        String[] titles = {"用户协议", "隐私协议"};
        String[] pages = {"<h3>用户协议</h3>", "<h3>隐私政策</h3>"};
        assertEquals(titles.length, links.length);
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(protocol);
            SimpleWebActivity web = next(login, SimpleWebActivity.class);
            // The title is read as the second child of the title bar, so a change to that bar's
            // layout moves it.
            TextView title = (TextView) ((ViewGroup) web.findViewById(R.id.titleBar_headFastLib)).getChildAt(1);
            assertEquals(titles[i], title.getText().toString());
            // Robolectric records only the last loadDataWithBaseURL call, so page content loaded
            // by URL instead would not be seen here.
            String html = shadowOf((WebView) web.findViewById(R.id.web_content)).getLastLoadDataWithBaseURL().data;
            assertTrue(html, html.startsWith(pages[i]));
            assertTrue(privacy.isShowing());
        }
        assertFalse(login.isFinishing());
    }

    @Test
    public void declineLeavesTheApp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.no_use));
        assertTrue(login.isFinishing());
        // Declining must leave the agreed flag in the app preferences unset.
        assertFalse(AppContext.getInstance().getAppPref().isPrivacyAgreed());
    }
}
