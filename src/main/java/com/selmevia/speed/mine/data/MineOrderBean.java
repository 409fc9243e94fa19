/*
 * Describes one mall order: its number, status, goods type and title, category, unit and total
 * price, quantities, creation time, and the delivery address with its receiver. Amounts and the
 * time are strings, so arithmetic needs parsing first. All fields are read-only, and the class is
 * Serializable, so an order can be passed whole.
 */
package com.selmevia.speed.mine.data;

import java.io.Serializable;

/**
 * 商城订单
 */
public class MineOrderBean implements Serializable {

    /**
     * id is the numeric key; outTradeNo is the separate order-number text.
     */
    private int id;
    /**
     * 订单号
     */
    private String outTradeNo;
    /**
     * 状态: 0 待付款, 10 待发货, 20 待收货, 30 已收货, 40 已完成, 50 已取消
     */
    private int status;
    /**
     * 商品类型, 10 = 商城商品
     */
    private int goodsType;
    private String goodsTitle;
    private String imgUrl;
    private String goodsCategoryName;
    /**
     * 商品单价
     */
    private String goodsAmount;
    /**
     * 订单总额
     */
    private String totalAmount;
    private int buyNum;
    /**
     * 租赁月数
     */
    private int buyMonthNum;
    private String createTime;
    /**
     * The address is split into province, city, area and detail, each read on its own.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private String address;
    /**
     * 收货人
     */
    private String appUserName;
    /**
     * The receiver's phone, paired with appUserName.
     */
    private String appUserPhone;

    public int getId() {
        return id;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public int getStatus() {
        return status;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getGoodsCategoryName() {
        return goodsCategoryName;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public int getBuyMonthNum() {
        return buyMonthNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAddress() {
        return address;
    }

    public String getAppUserName() {
        return appUserName;
    }

    public String getAppUserPhone() {
        return appUserPhone;
    }
}
