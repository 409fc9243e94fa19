/*
 * Builds in code a dialog pinned to the window's bottom: a bar of three texts over a non-cyclic
 * WheelView fed from the options array. The click listeners capture the dialog, the wheel, the
 * option list and the target TextView, so confirm reads the wheel's current index only at click
 * time. The options must not be empty, because confirm looks up the item at that index.
 */
package com.selmevia.speed.utils.pickerview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Arrays;
import java.util.List;

/**
 * A bottom dialog with one wheel of options under a bar of "取消", the title and "确定". Confirm
 * writes the option the wheel rests on into the given TextView; cancel only closes. The wheel
 * starts on the option the TextView already shows, or on the first one.
 */
public class SingleOptionsPicker {

    public static void openOptionsPicker(Activity activity, String title, String[] options, TextView textView) {
        // Arrays.asList wraps the array without copying, so the wheel's adapter and the confirm
        // handler read the same options.
        List<String> items = Arrays.asList(options);
        Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = barText(activity, "取消");
        TextView confirm = barText(activity, "确定");
        confirm.setTextColor(0xFF2A7DE1);
        bar.addView(cancel);
        // The title gets zero width with weight 1, so it fills the space between the two buttons,
        // and it takes the 48dp height that barText gave cancel.
        bar.addView(barText(activity, title), new LinearLayout.LayoutParams(0, cancel.getLayoutParams().height, 1));
        bar.addView(confirm);
        root.addView(bar);
        WheelView wheel = new WheelView(activity);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCyclic(false);
        // indexOf gives -1 when the TextView's text is not one of the options, and max turns that
        // into 0; e.g. text B in {A, B} starts on 1, and an empty text starts on 0.
        wheel.setCurrentItem(Math.max(0, items.indexOf(textView.getText().toString())));
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            textView.setText(items.get(wheel.getCurrentItem()));
            dialog.dismiss();
        });

        // A window feature can only be requested before content is set, so this call must stay
        // ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Gravity and size are set on the window after the content, so the dialog spans the full
        // width at the bottom and takes its height from the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private static TextView barText(Activity activity, String text) {
        TextView view = new TextView(activity);
        // 48dp turned into pixels for this screen, and padding is a third of it; at density 2 that
        // is 96 px high with 32 px side padding.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, activity.getResources().getDisplayMetrics());
        int padding = height / 3;
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(padding, 0, padding, 0);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        return view;
    }
}
