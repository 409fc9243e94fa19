/*
 * Carries one delivery address: receiver, phone, street detail, a default flag, and the province,
 * city and area, each as a name plus a code. Every field has a getter and a setter, so a screen
 * can fill the object field by field and reuse it for editing. select is a separate on-screen flag
 * that callers toggle with setSelect while the list is shown.
 */
package com.selmevia.speed.mine.data;

import java.io.Serializable;

/**
 * 收货地址. The whole object is the body of the save request, select included.
 */
public class AddressModel implements Serializable {

    /**
     * 地址ID, 0 for a new address
     */
    private int addressId;
    /**
     * 收货人
     */
    private String receiver;
    private String phone;
    /**
     * 详细地址
     */
    private String address;
    /**
     * 是否默认地址, 1 = 默认
     */
    private int defIf;
    /**
     * Each region level is stored twice, a name for display and a code; keep each pair in step
     * when changing either, since nothing here links them.
     */
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String areaName;
    private String areaCode;
    /**
     * 列表中是否选中 (only shown on screen)
     */
    private boolean select;

    public int getAddressId() {
        return addressId;
    }

    /**
     * Per the field note 0 marks a new address, so keep the id of an existing address when editing
     * it.
     */
    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDefIf() {
        return defIf;
    }

    /**
     * 1 means default; any other value, including the unset 0, reads as not default.
     */
    public void setDefIf(int defIf) {
        this.defIf = defIf;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Only this object's flag changes; clearing the other entries when one is chosen is left to
     * the caller.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
