/*
 * Copies the sixteen raw values stored under keys pack_0 to pack_15 on the device model into named
 * keys such as AccX, AsX, AngleX, HX and T on the same model. Each update reads every pack first
 * and then writes only the values that StringUtils.isNotBlank accepts. A rejected pack therefore
 * leaves the named key's earlier value in place. The open and close hooks do nothing, and the
 * class keeps no fields.
 */
package com.dortatra.witsdk.modular.sensor.modular.processor.roles;

import com.dortatra.witsdk.modular.sensor.device.DeviceModel;
import com.dortatra.witsdk.modular.sensor.modular.processor.interfaces.IDataProcessor;
import com.dortatra.witsdk.utils.StringUtils;

/**
 * WT901WIFI角色：数据视角<负责处理>解析后数据协议</负责处理>
 */
public class Wt901WiFiDataProcessor implements IDataProcessor
{
    /**
     * Reads and writes only the given model's data, so calls for different models do not affect
     * each other.
     */
    @Override
    public void OnUpdate(DeviceModel deviceModel)
    {
        // The pack index fixes the target key: 0 to 2 go to acceleration, 3 to 5 to angular rate,
        // 6 to 8 to angle, 9 to 11 to magnetic field, and 12 to 15 to the extra values. Values are
        // copied as strings, with no parsing or scaling.
        String packData0 = deviceModel.getDeviceData("pack_0");
        String packData1 = deviceModel.getDeviceData("pack_1");
        String packData2 = deviceModel.getDeviceData("pack_2");
        String packData3 = deviceModel.getDeviceData("pack_3");
        String packData4 = deviceModel.getDeviceData("pack_4");
        String packData5 = deviceModel.getDeviceData("pack_5");
        String packData6 = deviceModel.getDeviceData("pack_6");
        String packData7 = deviceModel.getDeviceData("pack_7");
        String packData8 = deviceModel.getDeviceData("pack_8");
        String packData9 = deviceModel.getDeviceData("pack_9");
        String packData10 = deviceModel.getDeviceData("pack_10");
        String packData11 = deviceModel.getDeviceData("pack_11");
        String packData12 = deviceModel.getDeviceData("pack_12");
        String packData13 = deviceModel.getDeviceData("pack_13");
        String packData14 = deviceModel.getDeviceData("pack_14");
        String packData15 = deviceModel.getDeviceData("pack_15");

        //加速度
        if (StringUtils.isNotBlank(packData0)){
            // Guarded write: for example, if pack_0 is blank, AccX keeps whatever an earlier
            // update stored rather than being cleared.
            deviceModel.setDeviceData("AccX", packData0);
        }
        if (StringUtils.isNotBlank(packData1))
        {
            deviceModel.setDeviceData("AccY", packData1);
        }
        if (StringUtils.isNotBlank(packData2))
        {
            deviceModel.setDeviceData("AccZ", packData2);
        }
        //角速度
        if (StringUtils.isNotBlank(packData3)){
            deviceModel.setDeviceData("AsX", packData3);
        }
        if (StringUtils.isNotBlank(packData4)){
            deviceModel.setDeviceData("AsY", packData4);
        }
        if (StringUtils.isNotBlank(packData5)){
            deviceModel.setDeviceData("AsZ", packData5);
        }
        //角度
        if (StringUtils.isNotBlank(packData6)){
            deviceModel.setDeviceData("AngleX", packData6);
        }
        if (StringUtils.isNotBlank(packData7))
        {
            deviceModel.setDeviceData("AngleY", packData7);
        }
        if (StringUtils.isNotBlank(packData8))
        {
            deviceModel.setDeviceData("AngleZ", packData8);
        }
        //磁场
        if (StringUtils.isNotBlank(packData9)){
            deviceModel.setDeviceData("HX", packData9);
        }
        if (StringUtils.isNotBlank(packData10)){
            deviceModel.setDeviceData("HY", packData10);
        }
        if (StringUtils.isNotBlank(packData11))
        {
            deviceModel.setDeviceData("HZ", packData11);
        }
        //附加
        if (StringUtils.isNotBlank(packData12)){
            deviceModel.setDeviceData("T", packData12);
        }
        if (StringUtils.isNotBlank(packData13)){
            deviceModel.setDeviceData("ElectricQuantity", packData13);
        }
        if (StringUtils.isNotBlank(packData14)){
            deviceModel.setDeviceData("SignalValue", packData14);
        }
        if (StringUtils.isNotBlank(packData15)){
            // This is the last mapping, so any pack index above 15 is never read here.
            deviceModel.setDeviceData("VersionNumber", packData15);
        }
    }

    /**
     * Nothing to prepare on open, so OnUpdate does not depend on an earlier OnOpen call.
     */
    @Override
    public void OnOpen(DeviceModel deviceModel)
    {

    }

    /**
     * Nothing to release on close.
     */
    @Override
    public void OnClose()
    {

    }
}
