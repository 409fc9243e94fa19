// Stand-in for the Android-PickerView library's wheel (com.contrarywind), written from the app's calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
