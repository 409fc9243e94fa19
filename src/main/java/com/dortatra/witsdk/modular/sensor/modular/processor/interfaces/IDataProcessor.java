package com.dortatra.witsdk.modular.sensor.modular.processor.interfaces;

import com.dortatra.witsdk.modular.sensor.device.DeviceModel;

/**
 * Turns the values the protocol resolver set on a device into the device's named data values.
 */
public interface IDataProcessor {
    void OnOpen(DeviceModel deviceModel);

    void OnUpdate(DeviceModel deviceModel);

    void OnClose();
}
