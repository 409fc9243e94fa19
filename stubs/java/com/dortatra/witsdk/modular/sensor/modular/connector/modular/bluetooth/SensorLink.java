// Stand-in for the Bluetooth device behind the sensor SDK, written from the app's calls:
// what the SPP and BLE links share: a link to a simulated sensor that WitBluetoothManager found.
// Connecting streams the lines of the sensor's data file (see WitBluetoothManager); bytes
// written to it are only logged.
package com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth;

import android.util.Log;

import com.dortatra.witsdk.modular.sensor.device.DeviceModel;

import java.io.File;
import java.io.IOException;

abstract class SensorLink {
    private final String mac;
    private final String name;
    private final File dataFile;
    private WitBluetoothManager.Link link;

    SensorLink(String mac, String name, File dataFile) {
        this.mac = mac;
        this.name = name;
        this.dataFile = dataFile;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    /** Starts (or restarts) the stream into the device model; fails if the data file can't be read. */
    public void connect(DeviceModel deviceModel) throws IOException {
        disconnect();
        link = new WitBluetoothManager.Link(dataFile, deviceModel);
    }

    public void disconnect() {
        if (link != null) {
            link.close();
            link = null;
        }
    }

    /** The simulated sensor takes no commands. */
    public void write(byte[] data) {
        Log.d(getClass().getSimpleName(), name + " <- " + new String(data));
    }
}
