// Stand-in for the Bluetooth device behind the sensor SDK (discovery and links), written from the
// app's calls: there is no radio. Discovery finds the sensors listed in the file named by the
// system property "speed.sensors"; an opened sensor sends the lines of its own data file.
//
// Sensors file: one sensor a line, "TYPE,MAC,NAME,DATA FILE" (TYPE is SPP or BLE; a relative data
// file is taken from the sensors file's folder); blank lines and lines starting with # are skipped.
// Data file: one frame a line as the sensor sends it; each line goes out as-is followed by \r\n,
// one line every 100 ms, starting again from the first line after the last.
// Everything happens on the main thread: found sensors are posted to it when discovery starts,
// and each line is posted 100 ms after the one before.
package com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dortatra.witsdk.modular.sensor.device.DeviceModel;
import com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.exceptions.BluetoothBLEException;
import com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.interfaces.IBluetoothFoundObserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class WitBluetoothManager {

    /** The system property naming the sensors file. */
    public static final String SENSORS_PROPERTY = "speed.sensors";
    /** Time between two lines of a sensor's data file. */
    public static final long LINE_PERIOD_MS = 100;

    private static WitBluetoothManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IBluetoothFoundObserver> observers = new ArrayList<>();
    private final List<Runnable> pendingFounds = new ArrayList<>();

    /** Each call starts a fresh manager: the previous one's observers and pending finds are dropped. */
    public static void initInstance(Context context) {
        if (instance != null) {
            instance.stopDiscovery();
        }
        instance = new WitBluetoothManager();
    }

    public static WitBluetoothManager getInstance() throws BluetoothBLEException {
        if (instance == null) {
            throw new BluetoothBLEException("WitBluetoothManager 未初始化");
        }
        return instance;
    }

    public void registerObserver(IBluetoothFoundObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(IBluetoothFoundObserver observer) {
        observers.remove(observer);
    }

    /**
     * Reads the sensors file and posts one find per listed sensor to the main thread. No property,
     * or an empty file, finds nothing.
     */
    public void startDiscovery() throws BluetoothBLEException {
        stopDiscovery();
        String path = System.getProperty(SENSORS_PROPERTY);
        if (path == null || path.isEmpty()) {
            return;
        }
        File sensorsFile = new File(path);
        List<String> lines;
        try {
            lines = Files.readAllLines(sensorsFile.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new BluetoothBLEException("无法读取传感器列表 " + path + ": " + e);
        }
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] fields = line.split(",");
            final String type = fields[0].trim();
            final String mac = fields[1].trim();
            final String name = fields[2].trim();
            File named = new File(fields[3].trim());
            final File dataFile = named.isAbsolute() ? named
                    : new File(sensorsFile.getAbsoluteFile().getParentFile(), named.getPath());
            Runnable found = new Runnable() {
                @Override
                public void run() {
                    pendingFounds.remove(this);
                    for (IBluetoothFoundObserver observer : new ArrayList<>(observers)) {
                        if ("BLE".equals(type)) {
                            observer.onFoundBle(new BluetoothBLE(mac, name, dataFile));
                        } else if ("SPP".equals(type)) {
                            observer.onFoundSPP(new BluetoothSPP(mac, name, dataFile));
                        }
                    }
                }
            };
            pendingFounds.add(found);
            handler.post(found);
        }
    }

    /** Drops the finds not yet delivered; links already opened go on. */
    public void stopDiscovery() {
        for (Runnable found : pendingFounds) {
            handler.removeCallbacks(found);
        }
        pendingFounds.clear();
    }

    /**
     * One opened link of a simulated sensor: gives the device model the lines of the data file,
     * one every LINE_PERIOD_MS on the main thread, over and over until closed.
     */
    static class Link implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final List<String> lines;
        private final DeviceModel deviceModel;
        private int next;

        Link(File dataFile, DeviceModel deviceModel) throws IOException {
            this.lines = Files.readAllLines(dataFile.toPath(), StandardCharsets.UTF_8);
            this.deviceModel = deviceModel;
            if (!lines.isEmpty()) {
                handler.postDelayed(this, LINE_PERIOD_MS);
            }
        }

        @Override
        public void run() {
            String line = lines.get(next);
            next = (next + 1) % lines.size();
            handler.postDelayed(this, LINE_PERIOD_MS);
            deviceModel.receiveData((line + "\r\n").getBytes());
        }

        void close() {
            handler.removeCallbacks(this);
        }
    }
}
