// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A bottom dialog holding the caller's layout, with one WheelView per shown field put into the
 * layout's view with the id "timepicker". The wheels are tagged "year", "month", "day", "hour",
 * "min", "second"; item n of each is year 1900+n, month n+1, day n+1, hour n, minute n, second n.
 * All start at the current time, which also fills the fields that have no wheel.
 */
public class TimePickerView {
    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIRST = {1900, 1, 1, 0, 0, 0};
    private static final int[] COUNT = {201, 12, 31, 24, 60, 60};

    private final OnTimeSelectListener listener;
    private final String[] labels;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] now = new int[6];
    private final Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes,
                          CustomListener customListener, boolean[] type, String[] labels) {
        this.listener = listener;
        this.labels = labels;
        Calendar c = Calendar.getInstance();
        now[0] = c.get(Calendar.YEAR);
        now[1] = c.get(Calendar.MONTH) + 1;
        now[2] = c.get(Calendar.DAY_OF_MONTH);
        now[3] = c.get(Calendar.HOUR_OF_DAY);
        now[4] = c.get(Calendar.MINUTE);
        now[5] = c.get(Calendar.SECOND);

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.WHITE);
        View layout = LayoutInflater.from(context).inflate(layoutRes, root, false);
        root.addView(layout);
        ViewGroup box = layout.findViewById(context.getResources().getIdentifier("timepicker", "id", context.getPackageName()));
        for (int i = 0; i < 6; i++) {
            if (type[i]) {
                WheelView wheel = new WheelView(context);
                wheel.setTag(TAGS[i]);
                wheels[i] = wheel;
                fill(i, COUNT[i]);
                wheel.setCurrentItem(now[i] - FIRST[i]);
                box.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        if (wheels[2] != null) {
            fill(2, daysIn(value(0), value(1)));
            for (int i = 0; i < 2; i++) {
                if (wheels[i] != null) {
                    wheels[i].setOnItemSelectedListener(index -> fill(2, daysIn(value(0), value(1))));
                }
            }
        }
        if (customListener != null) {
            customListener.customLayout(layout);
        }

        // The picker is always shown in a Dialog here; the library by default adds it to the
        // activity's decor view and uses a dialog only when set to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Reports the date the wheels show to the OnTimeSelectListener. */
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1) - 1, 1, value(3), value(4), value(5));
        c.set(Calendar.DAY_OF_MONTH, Math.min(value(2), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        listener.onTimeSelect(c.getTime(), null);
    }

    private void fill(int field, int count) {
        List<String> items = new ArrayList<>();
        for (int n = FIRST[field]; n < FIRST[field] + count; n++) {
            items.add((field < 3 ? String.valueOf(n) : String.format("%02d", n)) + labels[field]);
        }
        wheels[field].setAdapter(new ArrayWheelAdapter<>(items));
    }

    private int value(int field) {
        return wheels[field] == null ? now[field] : FIRST[field] + wheels[field].getCurrentItem();
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
