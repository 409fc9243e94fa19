package com.dortatra.witsdk.modular.witsensorapi.modular.ble5.interfaces;

import com.dortatra.witsdk.modular.witsensorapi.modular.ble5.Bwt901ble;

/**
 * Callback for each record from a Bwt901ble sensor; the sensor is passed so one observer can serve
 * several devices.
 */
public interface IBwt901bleRecordObserver {
    void onRecord(Bwt901ble bwt901ble);
}
