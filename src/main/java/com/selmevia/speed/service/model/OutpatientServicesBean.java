/*
 * Describes one rehabilitation clinic with getters only; it implements Serializable, so a whole
 * instance can be written out with Java serialization as one value.
 */
package com.selmevia.speed.service.model;

import java.io.Serializable;

/**
 * 康复门诊
 */
public class OutpatientServicesBean implements Serializable {

    /**
     * The numeric id is the only int field; all the other fields are text.
     */
    private int id;
    private String imgUrl;
    private String name;
    private String phone;
    private String address;
    /**
     * 简介
     */
    private String info;

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getInfo() {
        return info;
    }
}
