/*
 * Signs in, opens MainActivity, switches to the news tab and reads the article list from the
 * CoupeParentFragment. The list must hold the two seeded articles as title, author and time
 * groups. Tapping the second row must start BaseWebViewActivity showing that article's title and
 * loading its HTML body.
 */
package com.selmevia.speed.coupe;

import static com.selmevia.speed.service.OutpatientServicesListActivityTest.texts;
import static com.selmevia.speed.service.OutpatientServicesListActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevia.speed.MainActivity;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CoupeParentFragmentTest extends ServerTestCase {

    @Test
    public void newsTabListsArticlesAndOpensOneUnderItsTitle() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(withText(main, "资讯"));
        RecyclerView list = null;
        // The fragment is found by type among all attached fragments, and if none is a
        // CoupeParentFragment, list stays null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CoupeParentFragment) {
                list = f.getView().findViewById(R.id.rv_contentFastLib);
            }
        }
        assertEquals("膝关节术后如何科学康复|王建国|2025-01-02 09:00:00|肩袖修补术后的四个阶段|陈静|2025-01-06 09:00:00|",
                texts(list));

        // Child 1 is the second article row.
        click(list.getChildAt(1));
        BaseWebViewActivity article = next(main, BaseWebViewActivity.class);
        withText(article, "肩袖修补术后的四个阶段");
        WebView page = article.findViewById(R.id.web_content);
        // The body reaches the WebView through loadDataWithBaseURL, which the shadow records.
        assertEquals("<p>早期被动活动，后期主动训练。</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }
}
