/*
 * Builds a one-field input dialog from CustomAlertDialog's shared helpers, with an EditText in the
 * body slot. The positive button dismisses the dialog and then passes the field's text, read at
 * click time, to an onClickEditLister. The negative button passes the dialog to a DialogInterface
 * listener, which has to dismiss it itself.
 */
package com.selmevia.speed.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A plain dialog built in code that asks for a text: title (android.R.id.title), the field
 * (android.R.id.edit) and two buttons, negative (android.R.id.button2) and positive
 * (android.R.id.button1). The negative button only calls its listener; the positive one dismisses
 * the dialog and hands the typed text on.
 */
public class CustomEditAlertDialog extends Dialog {

    /**
     * Receives the field's text exactly as typed: untrimmed, and empty if nothing was entered.
     */
    public interface onClickEditLister {
        void onClick(String editText);
    }

    CustomEditAlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String negativeText;
        private String positiveText;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Neither listener is checked for null, so both must be set before their button can be
         * clicked.
         */
        private onClickEditLister positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, onClickEditLister listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public CustomEditAlertDialog create() {
            final CustomEditAlertDialog dialog = new CustomEditAlertDialog(context);
            final EditText edit = new EditText(context);
            edit.setId(android.R.id.edit);
            edit.setSingleLine(true);
            // The hint is fixed here; the Builder has no way to change it.
            edit.setHint("请输入设备ID");
            edit.setTextColor(Color.parseColor("#333333"));
            edit.setHintTextColor(CustomAlertDialog.GREY);
            TextView negative = CustomAlertDialog.button(context, negativeText, android.R.id.button2,
                    CustomAlertDialog.GREY);
            negative.setOnClickListener(v ->
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            TextView positive = CustomAlertDialog.button(context, positiveText, android.R.id.button1,
                    CustomAlertDialog.ACCENT);
            // dismiss runs before the listener, so the dialog is already closing when the typed
            // text is read and handed on.
            positive.setOnClickListener(v -> {
                dialog.dismiss();
                positiveListener.onClick(edit.getText().toString());
            });
            // content accepts any View as its body, so the EditText takes the message's place:
            // full width with a 12dp top margin.
            dialog.setContentView(CustomAlertDialog.content(context, title, edit, negative,
                    positive));
            return dialog;
        }
    }
}
