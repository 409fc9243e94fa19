// Stand-in for the Android-PickerView library's wheel (com.contrarywind), written from the app's calls.
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A platform NumberPicker showing the adapter's items by their toString(); item n is value n.
 * setCurrentItem selects an item the way a user's scroll does, telling the OnItemSelectedListener.
 */
public class WheelView extends NumberPicker {
    private OnItemSelectedListener itemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scrolling only: no keyboard typing into the wheel.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> notifySelected());
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        String[] items = new String[Math.max(adapter.getItemsCount(), 1)];
        items[0] = "";
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            items[i] = String.valueOf(adapter.getItem(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
        notifySelected();
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    /** Size in sp; the platform wheel takes a size from Android 10 on. */
    @Override
    public void setTextSize(float size) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    private void notifySelected() {
        if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(getValue());
        }
    }
}
