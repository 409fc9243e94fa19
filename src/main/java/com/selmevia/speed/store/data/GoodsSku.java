/*
 * One specification of a goods item, with its stock and prices; the sale price is kept both as a
 * number for arithmetic and as display text.
 */
package com.selmevia.speed.store.data;

import java.io.Serializable;

/**
 * 商品规格
 */
public class GoodsSku implements Serializable {

    /**
     * Both ids are strings; goodsId points back to the owning GoodsModel's id.
     */
    private String id;
    private String goodsId;
    /**
     * 规格型号
     */
    private String specModel;
    /**
     * 库存
     */
    private int stock;
    /**
     * 月租价格
     */
    private double leasePriceDecimal;
    /**
     * 售价
     */
    private double currentPriceDecimal;
    /**
     * 售价 (text)
     */
    private String currentPrice;

    public String getId() {
        return id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getSpecModel() {
        return specModel;
    }

    public int getStock() {
        return stock;
    }

    /**
     * The monthly lease price exists only as a double, with no text twin as the sale price has.
     */
    public double getLeasePriceDecimal() {
        return leasePriceDecimal;
    }

    public double getCurrentPriceDecimal() {
        return currentPriceDecimal;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }
}
