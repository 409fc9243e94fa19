package com.dortatra.witsdk.modular.sensor.device;

import com.dortatra.witsdk.modular.sensor.modular.processor.interfaces.IDataProcessor;
import com.dortatra.witsdk.modular.sensor.modular.resolver.interfaces.IProtocolResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One sensor seen as named data values. Bytes received from the sensor's link go through the
 * protocol resolver (raw "pack_N" values) and then the data processor (named values such as
 * "AngleY"); after each frame that set a value, the record observers are told.
 */
public class DeviceModel {

    /**
     * Where the bytes sent to the device go: the link it was opened on.
     */
    public interface IDataSender {
        void sendData(byte[] data);
    }

    /**
     * Told after a received frame has been resolved and processed.
     */
    public interface IRecordObserver {
        void onRecord(DeviceModel deviceModel);
    }

    private final String addr;
    private final IProtocolResolver protocolResolver;
    private final IDataProcessor dataProcessor;
    private final Map<String, String> deviceData = new HashMap<>();
    private final List<IRecordObserver> recordObservers = new ArrayList<>();
    private IDataSender dataSender;
    private boolean updated;

    /**
     * addr is the address the sensor writes at the head of each frame.
     */
    public DeviceModel(String addr, IProtocolResolver protocolResolver, IDataProcessor dataProcessor) {
        this.addr = addr;
        this.protocolResolver = protocolResolver;
        this.dataProcessor = dataProcessor;
    }

    public String getAddr() {
        return addr;
    }

    /**
     * Null while the device has sent no value under this key.
     */
    public String getDeviceData(String key) {
        return deviceData.get(key);
    }

    public void setDeviceData(String key, String value) {
        deviceData.put(key, value);
        updated = true;
    }

    public void openDevice(IDataSender dataSender) {
        this.dataSender = dataSender;
        dataProcessor.OnOpen(this);
    }

    public void closeDevice() {
        dataSender = null;
        dataProcessor.OnClose();
    }

    /**
     * Sends bytes to the device over the link it was opened on.
     */
    public void sendData(byte[] data) {
        dataSender.sendData(data);
    }

    /**
     * Bytes that arrived from the device. A frame that sets nothing (another address, a short
     * line) tells no observer.
     */
    public void receiveData(byte[] data) {
        updated = false;
        protocolResolver.passiveReceiveData(data, this);
        if (!updated) {
            return;
        }
        dataProcessor.OnUpdate(this);
        for (IRecordObserver observer : new ArrayList<>(recordObservers)) {
            observer.onRecord(this);
        }
    }

    public void registerRecordObserver(IRecordObserver observer) {
        recordObservers.add(observer);
    }
}
