/*
 * One store goods item with text fields, a sale mode and its list of specifications (GoodsSku); it
 * is Serializable, so the whole item can be written out as one value.
 */
package com.selmevia.speed.store.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品
 */
public class GoodsModel implements Serializable {

    private String id;
    private String imgUrl;
    private String title;
    /**
     * 商品详情 (HTML)
     */
    private String info;
    /**
     * 类型: 0 租赁, 1 购买, otherwise both
     */
    private int type;
    /**
     * 展示价格
     */
    private String goodsPrice;
    /**
     * 规格
     */
    private ArrayList<GoodsSku> skus;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public int getType() {
        return type;
    }

    /**
     * The only setter, so the sale mode (0 lease, 1 buy, any other value both) is the one field
     * that can change after reading.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    /**
     * Returns the list itself, not a copy; it is null if never filled.
     */
    public ArrayList<GoodsSku> getSkus() {
        return skus;
    }
}
