/*
 * A goods category: a numeric id that is read-only, and a name that can be changed.
 */
package com.selmevia.speed.store.data;

/**
 * 商品分类
 */
public class GoodsCategory {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
