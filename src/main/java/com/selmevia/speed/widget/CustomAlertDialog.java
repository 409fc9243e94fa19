/*
 * Builds an alert dialog entirely in code: Builder collects texts and listeners, and create makes
 * the dialog, a message TextView and two button TextViews, then hands them to content, which
 * stacks title, body and a right-aligned button row. The static helpers content, text, button and
 * dp are package-visible and CustomEditAlertDialog reuses them with an EditText as the body, so a
 * change to them affects both dialogs. Each button's click passes the dialog itself and the
 * matching DialogInterface constant to its listener, and dismissing is left to that listener.
 */
package com.selmevia.speed.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain dialog built in code: title (android.R.id.title), message (android.R.id.message) and two
 * buttons, the negative one (android.R.id.button2) left of the positive one (android.R.id.button1).
 * A button only calls its listener; the listener dismisses the dialog.
 */
public class CustomAlertDialog extends Dialog {
    /**
     * Shared colours: CustomEditAlertDialog also uses GREY for its hint and negative button and
     * ACCENT for its positive button.
     */
    static final int GREY = Color.parseColor("#999999");
    static final int ACCENT = Color.parseColor("#2A7DE1");

    CustomAlertDialog(Context context) {
        super(context);
        // Done in the constructor, ahead of the setContentView in create, because a window feature
        // can only be requested before content is added; the title shown is drawn by content
        // instead.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String negativeText;
        private String positiveText;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Both listeners must be set before their button is clicked, because create calls them
         * directly with no null check.
         */
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog and new views from the builder's current values; nothing
         * here calls show, so the caller shows the returned dialog.
         */
        public CustomAlertDialog create() {
            final CustomAlertDialog dialog = new CustomAlertDialog(context);
            TextView messageView = text(context, message, 15, Color.parseColor("#666666"));
            messageView.setId(android.R.id.message);
            TextView negative = button(context, negativeText, android.R.id.button2, GREY);
            // The lambda captures the final dialog, so the listener receives the very instance it
            // is expected to dismiss.
            negative.setOnClickListener(v ->
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            TextView positive = button(context, positiveText, android.R.id.button1, ACCENT);
            positive.setOnClickListener(v ->
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            dialog.setContentView(content(context, title, messageView, negative, positive));
            return dialog;
        }
    }

    /**
     * The dialog's view: the title, the body, then the two buttons side by side.
     */
    static View content(Context context, String title, View body, TextView negative, TextView positive) {
        // Padding is 20dp on the top and sides but only 8dp at the bottom, where the buttons' own
        // 10dp vertical padding adds to it.
        int pad = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, dp(context, 8));
        // At least 280dp wide, so a short title or message doesn't narrow the dialog below that.
        root.setMinimumWidth(dp(context, 280));
        TextView titleView = text(context, title, 17, Color.parseColor("#333333"));
        titleView.setId(android.R.id.title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(titleView);
        LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bodyParams.topMargin = dp(context, 12);
        root.addView(body, bodyParams);
        LinearLayout buttons = new LinearLayout(context);
        // Gravity END pushes the button row to the right edge, and adding negative first puts it
        // left of positive.
        buttons.setGravity(Gravity.END);
        buttons.addView(negative);
        buttons.addView(positive);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(context, 12);
        root.addView(buttons, buttonsParams);
        return root;
    }

    static TextView text(Context context, String text, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        // The one-argument setTextSize reads the size as sp.
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        return view;
    }

    static TextView button(Context context, String text, int id, int color) {
        // Buttons are plain TextViews at 16sp with 16dp side and 10dp vertical padding; the id
        // lets code find them as button1 or button2.
        TextView view = text(context, text, 16, color);
        view.setId(id);
        view.setPadding(dp(context, 16), dp(context, 10), dp(context, 16), dp(context, 10));
        return view;
    }

    static int dp(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 20dp at density 1.5 gives 30
        // + 0.5, cast to 30; at density 2.625 it gives 52.5 + 0.5 = 53.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
