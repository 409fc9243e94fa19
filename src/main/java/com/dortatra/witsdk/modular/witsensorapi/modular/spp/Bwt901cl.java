package com.dortatra.witsdk.modular.witsensorapi.modular.spp;

import com.dortatra.witsdk.modular.sensor.device.DeviceModel;
import com.dortatra.witsdk.modular.sensor.device.exceptions.OpenDeviceException;
import com.dortatra.witsdk.modular.sensor.modular.connector.modular.bluetooth.BluetoothSPP;
import com.dortatra.witsdk.modular.sensor.modular.processor.roles.Wt901WiFiDataProcessor;
import com.dortatra.witsdk.modular.sensor.modular.resolver.roles.Wt901WifiProtocolResolver;
import com.dortatra.witsdk.modular.witsensorapi.modular.spp.interfaces.IBwt901clRecordObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A sensor on a Bluetooth SPP (serial) link. Its frames carry the MAC without colons as the
 * address and are parsed by Wt901WifiProtocolResolver and Wt901WiFiDataProcessor.
 */
public class Bwt901cl implements DeviceModel.IRecordObserver {
    private final BluetoothSPP bluetoothSPP;
    private final DeviceModel deviceModel;
    private final List<IBwt901clRecordObserver> recordObservers = new ArrayList<>();

    public Bwt901cl(BluetoothSPP bluetoothSPP) {
        this.bluetoothSPP = bluetoothSPP;
        deviceModel = new DeviceModel(bluetoothSPP.getMac().replace(":", ""),
                new Wt901WifiProtocolResolver(), new Wt901WiFiDataProcessor());
        deviceModel.registerRecordObserver(this);
    }

    /**
     * Connects the link; records then arrive at the record observers.
     */
    public void open() throws OpenDeviceException {
        deviceModel.openDevice(bluetoothSPP::write);
        try {
            bluetoothSPP.connect(deviceModel);
        } catch (IOException e) {
            deviceModel.closeDevice();
            throw new OpenDeviceException("无法打开设备 " + bluetoothSPP.getMac() + ": " + e.getMessage());
        }
    }

    public void close() {
        bluetoothSPP.disconnect();
        deviceModel.closeDevice();
    }

    /**
     * A named value such as "AngleY", as the sensor last sent it; null before the first record.
     */
    public String getDeviceData(String key) {
        return deviceModel.getDeviceData(key);
    }

    public String getDeviceName() {
        return bluetoothSPP.getName();
    }

    public String getMac() {
        return bluetoothSPP.getMac();
    }

    public void registerRecordObserver(IBwt901clRecordObserver observer) {
        if (!recordObservers.contains(observer)) {
            recordObservers.add(observer);
        }
    }

    public void removeRecordObserver(IBwt901clRecordObserver observer) {
        recordObservers.remove(observer);
    }

    @Override
    public void onRecord(DeviceModel deviceModel) {
        for (IBwt901clRecordObserver observer : new ArrayList<>(recordObservers)) {
            observer.onRecord(this);
        }
    }
}
