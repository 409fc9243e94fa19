/*
 * Builds a horizontal bar in code with a back icon, a weighted keyword field and a 搜索 text on a
 * blue background. The two public view fields let the owning screen attach click handlers, while
 * the field stays private and is read only through getContent.
 */
package com.selmevia.speed.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmevia.speed.R;

/**
 * The search bar that stands in for a title bar: back icon, keyword field, 搜索 (children 0, 1
 * and 2). The screen sets what back and 搜索 do.
 */
public class TopSearchView extends LinearLayout {

    /**
     * Public so the screen can attach its click listeners directly; this class sets none.
     */
    public ImageView mIvBack;
    public TextView mTxtSearch;
    private final EditText mEditContent;

    public TopSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#2A7DE1"));
        float dp = getResources().getDisplayMetrics().density;
        // 10dp in pixels, used for the bar padding, the field's margins and the field's padding
        // (half of it vertically); at density 3 that is 30 px and 15 px.
        int pad = (int) (10 * dp);
        setPadding(pad, pad, pad, pad);

        mIvBack = new ImageView(context);
        mIvBack.setImageResource(R.mipmap.ic_white_back);
        addView(mIvBack, new LayoutParams((int) (24 * dp), (int) (24 * dp)));

        mEditContent = new EditText(context);
        mEditContent.setHint("搜索商品");
        mEditContent.setSingleLine(true);
        mEditContent.setTextSize(14);
        mEditContent.setTextColor(Color.parseColor("#333333"));
        mEditContent.setHintTextColor(Color.parseColor("#999999"));
        mEditContent.setBackgroundColor(Color.WHITE);
        mEditContent.setPadding(pad, pad / 2, pad, pad / 2);
        // Zero width with weight 1 lets the field take all the space left between the 24dp icon
        // and the 搜索 text.
        LayoutParams editParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        editParams.setMargins(pad, 0, pad, 0);
        addView(mEditContent, editParams);

        mTxtSearch = new TextView(context);
        mTxtSearch.setText("搜索");
        mTxtSearch.setTextSize(15);
        mTxtSearch.setTextColor(Color.WHITE);
        addView(mTxtSearch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The keyword as typed, without surrounding spaces.
     */
    public String getContent() {
        // Text of only spaces becomes an empty string; "  knee brace " becomes "knee brace".
        return mEditContent.getText().toString().trim();
    }
}
