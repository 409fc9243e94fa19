package com.selmevia.speed.coupe;

import android.os.Bundle;
import android.webkit.WebView;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.speed.R;

/**
 * An article or help page under the title given in the extra "Title". The extra "Content" is the
 * page: a web address is loaded, anything else is shown as HTML; without it the page is empty.
 */
public class BaseWebViewActivity extends FastTitleActivity {

    @Override
    public int getContentLayout() {
        return R.layout.activity_simple_web_layout;
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText(getIntent().getStringExtra("Title"));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        WebView webView = findViewById(R.id.web_content);
        String content = getIntent().getStringExtra("Content");
        if (content != null && content.startsWith("http")) {
            webView.loadUrl(content);
        } else if (content != null) {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }
}
