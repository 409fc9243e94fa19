/*
 * Holds one in-store service item of a clinic as read-only data: picture address, name and price
 * text.
 */
package com.selmevia.speed.service.model;

/**
 * 门诊的到店服务项目
 */
public class DaoDianBean {

    private String imgUrl;
    private String name;
    /**
     * 价格
     */
    private String amount;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
