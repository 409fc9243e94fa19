/*
 * Contract for a device protocol: sending bytes, with or without a delay, and handling bytes
 * received from the device.
 */
package com.dortatra.witsdk.modular.sensor.modular.resolver.interfaces;

import com.dortatra.witsdk.modular.sensor.device.DeviceModel;

public interface IProtocolResolver {
    void sendData(byte[] data, DeviceModel deviceModel, int delay);
    void sendData(byte[] data, DeviceModel deviceModel);
    void passiveReceiveData(byte[] data, DeviceModel deviceModel);
}
