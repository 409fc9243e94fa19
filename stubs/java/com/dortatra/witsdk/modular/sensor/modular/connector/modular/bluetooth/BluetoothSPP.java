// Stand-in for the Bluetooth device behind the sensor SDK, written from the app's calls:
// a Bluetooth SPP (serial) link to a simulated sensor (see SensorLink).
package com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth;

import java.io.File;

public class BluetoothSPP extends SensorLink {

    BluetoothSPP(String mac, String name, File dataFile) {
        super(mac, name, dataFile);
    }
}
