/*
 * Screen showing one page under a title. Callers start it through showSimpleWebContentActivity,
 * which packs the content and title into intent extras that setTitleBar and initView read back.
 */
package com.selmevia.speed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.activity.FastTitleActivity;

/**
 * Shows a page under a title: a web address is loaded, anything else is shown as HTML.
 */
public class SimpleWebActivity extends FastTitleActivity {

    private static final String KEY_CONTENT = "content";
    private static final String KEY_TITLE = "title";

    /**
     * The activity passed in is the one that starts the screen.
     */
    public static void showSimpleWebContentActivity(Activity activity, String content, String title) {
        Intent intent = new Intent(activity, SimpleWebActivity.class);
        intent.putExtra(KEY_CONTENT, content);
        intent.putExtra(KEY_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_simple_web_layout;
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText(getIntent().getStringExtra(KEY_TITLE));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        WebView webView = findViewById(R.id.web_content);
        String content = getIntent().getStringExtra(KEY_CONTENT);
        if (content != null && content.startsWith("http")) {
            webView.loadUrl(content);
        } else {
            // Given no base URL, so relative links in the HTML have no address to resolve against.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }
}
