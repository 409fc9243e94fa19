/*
 * Describes a device by id, name, image and online flag; only id and name can be set, while imgUrl
 * and onlineStatus have getters alone.
 */
package com.selmevia.speed.mine.data;

/**
 * 用户绑定的设备, or one found by a scan.
 */
public class DeviceModel {

    /**
     * 设备ID (the sensor's MAC address)
     */
    private String deviceId;
    private String name;
    private String imgUrl;
    /**
     * 是否在线
     */
    private boolean onlineStatus;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Reads false when unset, so a device with no status counts as offline.
     */
    public boolean isOnlineStatus() {
        return onlineStatus;
    }
}
