// Stand-in for the Bluetooth device behind the sensor SDK, written from the app's calls:
// a Bluetooth 5.0 (BLE) link to a simulated sensor (see SensorLink).
package com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth;

import java.io.File;

public class BluetoothBLE extends SensorLink {

    BluetoothBLE(String mac, String name, File dataFile) {
        super(mac, name, dataFile);
    }
}
