/*
 * Wraps one CityPickerView per instance and gives it a fixed title; init must run with an activity
 * before showCityPicker is called.
 */
package com.selmevia.speed.widget;

import android.app.Activity;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.style.citypickerview.CityPickerView;

/**
 * The province / city / district picker of the address screen: call init before showCityPicker.
 */
public class AddressCityPicker {
    /**
     * Made together with the wrapper, but it can't be shown until init hands it an activity.
     */
    private final CityPickerView cityPickerView = new CityPickerView();

    public void init(Activity activity) {
        cityPickerView.init(activity);
        cityPickerView.setTitle("选择地区");
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        cityPickerView.setOnCityItemClickListener(listener);
    }

    public void showCityPicker() {
        cityPickerView.showCityPicker();
    }
}
