// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Gets the picker's inflated custom layout, to wire up its own buttons. */
    void customLayout(View v);
}
