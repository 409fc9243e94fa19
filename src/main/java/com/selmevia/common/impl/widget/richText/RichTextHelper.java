/*
 * Appends plain pieces and clickable coloured pieces to one SpannableStringBuilder. It pushes the
 * whole builder into the TextView after each append, so chained calls build the text in reading
 * order.
 */
package com.selmevia.common.impl.widget.richText;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Builds a TextView's text piece by piece: plain pieces, and coloured pieces that run a click
 * listener when tapped.
 */
public class RichTextHelper {

    private final TextView mTextView;
    private final SpannableStringBuilder mText = new SpannableStringBuilder();

    private RichTextHelper(TextView textView) {
        mTextView = textView;
        // LinkMovementMethod is what makes the TextView deliver taps to ClickableSpans.
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static RichTextHelper build(View textView) {
        // The view is cast to TextView; any other view fails here with a ClassCastException.
        return new RichTextHelper((TextView) textView);
    }

    public RichTextHelper setCommonText(String text) {
        mText.append(text);
        mTextView.setText(mText);
        return this;
    }

    public RichTextHelper setSpecialText(String text, final int color, final View.OnClickListener listener) {
        // The span covers exactly the new piece, from the old length to the new one;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends out of it.
        int start = mText.length();
        mText.append(text);
        mText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                // Only the colour is set; because super is not called, the default link underline
                // is left out.
                paint.setColor(color);
            }
        }, start, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextView.setText(mText);
        return this;
    }
}
