package com.dortatra.witsdk.modular.witsensorapi.modular.ble5;

import com.dortatra.witsdk.modular.sensor.device.DeviceModel;
import com.dortatra.witsdk.modular.sensor.device.exceptions.OpenDeviceException;
import com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.BluetoothBLE;
import com.dortatra.witsdk.modular.sensor.modular.processor.roles.Wt901WiFiDataProcessor;
import com.dortatra.witsdk.modular.sensor.modular.resolver.roles.Wt901WifiProtocolResolver;
import com.dortatra.witsdk.modular.witsensorapi.modular.ble5.interfaces.IBwt901bleRecordObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A sensor on a Bluetooth 5.0 (BLE) link. Its frames carry the MAC without colons as the address
 * and are parsed by Wt901WifiProtocolResolver and Wt901WiFiDataProcessor.
 */
public class Bwt901ble implements DeviceModel.IRecordObserver {
    private final BluetoothBLE bluetoothBLE;
    private final DeviceModel deviceModel;
    private final List<IBwt901bleRecordObserver> recordObservers = new ArrayList<>();

    public Bwt901ble(BluetoothBLE bluetoothBLE) {
        this.bluetoothBLE = bluetoothBLE;
        deviceModel = new DeviceModel(bluetoothBLE.getMac().replace(":", ""),
                new Wt901WifiProtocolResolver(), new Wt901WiFiDataProcessor());
        deviceModel.registerRecordObserver(this);
    }

    /**
     * Connects the link; records then arrive at the record observers.
     */
    public void open() throws OpenDeviceException {
        deviceModel.openDevice(bluetoothBLE::write);
        try {
            bluetoothBLE.connect(deviceModel);
        } catch (IOException e) {
            deviceModel.closeDevice();
            throw new OpenDeviceException("无法打开设备 " + bluetoothBLE.getMac() + ": " + e.getMessage());
        }
    }

    public void close() {
        bluetoothBLE.disconnect();
        deviceModel.closeDevice();
    }

    /**
     * A named value such as "AngleY", as the sensor last sent it; null before the first record.
     */
    public String getDeviceData(String key) {
        return deviceModel.getDeviceData(key);
    }

    public String getDeviceName() {
        return bluetoothBLE.getName();
    }

    public String getMac() {
        return bluetoothBLE.getMac();
    }

    public void registerRecordObserver(IBwt901bleRecordObserver observer) {
        if (!recordObservers.contains(observer)) {
            recordObservers.add(observer);
        }
    }

    @Override
    public void onRecord(DeviceModel deviceModel) {
        for (IBwt901bleRecordObserver observer : new ArrayList<>(recordObservers)) {
            observer.onRecord(this);
        }
    }
}
