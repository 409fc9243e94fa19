package com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.interfaces;

import com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.BluetoothBLE;
import com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.BluetoothSPP;

/**
 * Told of each sensor that discovery finds, by the kind of link it offers.
 */
public interface IBluetoothFoundObserver {
    void onFoundBle(BluetoothBLE bluetoothBLE);

    void onFoundSPP(BluetoothSPP bluetoothSPP);
}
