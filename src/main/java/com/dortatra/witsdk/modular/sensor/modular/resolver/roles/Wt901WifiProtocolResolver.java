/*
 * Handles WiFi sensor traffic: outgoing bytes go straight to the device model. Incoming bytes are
 * decoded as text lines, filtered by the device address, and stored as indexed values.
 */
package com.dortatra.witsdk.modular.sensor.modular.resolver.roles;

import android.util.Log;

import com.dortatra.witsdk.modular.sensor.device.DeviceModel;
import com.dortatra.witsdk.modular.sensor.modular.resolver.interfaces.IProtocolResolver;

public class Wt901WifiProtocolResolver implements IProtocolResolver {
    @Override
    public void sendData(byte[] data, DeviceModel deviceModel, int delay) {
        deviceModel.sendData(data);
    }

    @Override
    public void sendData(byte[] data, DeviceModel deviceModel) {
        // Routes to the three-argument form with a delay of -1.
        this.sendData(data, deviceModel, -1);
    }

    @Override
    public void passiveReceiveData(byte[] dataByte, DeviceModel deviceModel) {
        //每行前12个字符为设备地址，从第15个字符起为逗号分隔的数据
        Log.d("", "WiFi传感器收到了数据了");
        String dataStr = new String(dataByte);
        String[] packs = dataStr.split("\r\n");
        String addr = deviceModel.getAddr();
        for (int i = 0; i < packs.length; i++) {
            String pack = packs[i];
            Log.d("", "line:" + pack);
            // Lines shorter than 15 characters are skipped. The first 12 characters are the
            // address, characters 12 and 13 are skipped, and the data starts at index 14.
            if (pack.length() >= 15) {
                String targetAddr = pack.substring(0, 12);
                String targetData = pack.substring(14, pack.length());
                if (addr.equals(targetAddr)) {
                    String[] values = targetData.split(",");
                    for (int j = 0; j < values.length; j++) {
                        String value = values[j];
                        // Values are stored by position, so the data 1.2,3.4 sets pack_0 to 1.2
                        // and pack_1 to 3.4.
                        deviceModel.setDeviceData("pack_" + j, value);
                    }
                }
            }
        }
    }
}
