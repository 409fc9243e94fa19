/*
 * Serializable holder for four lists of PageSettingsModel entries, read and written only through
 * plain getters and setters. ConfigModel reads these lists when it looks up a value by key. Every
 * field stays null until its setter is called, and each setter keeps the caller's list itself
 * rather than a copy.
 */
package com.selmevia.speed.mine.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description 配置实体类
 */
public class ConfigGroup implements Serializable {

    private ArrayList<PageSettingsModel> PageSettingsGroup;
    private ArrayList<PageSettingsModel> SinglePageSettingsGroup;
    private ArrayList<PageSettingsModel> OrderExpirationSettingsGroup;
    private ArrayList<PageSettingsModel> RehType;

    /**
     * Returns the stored list itself, so changes the caller makes to it show up here.
     */
    public ArrayList<PageSettingsModel> getPageSettingsGroup() {
        return PageSettingsGroup;
    }

    public void setPageSettingsGroup(ArrayList<PageSettingsModel> pageSettingsGroup) {
        this.PageSettingsGroup = pageSettingsGroup;
    }

    public ArrayList<PageSettingsModel> getSinglePageSettingsGroup() {
        return SinglePageSettingsGroup;
    }

    public void setSinglePageSettingsGroup(ArrayList<PageSettingsModel> singlePageSettingsGroup) {
        SinglePageSettingsGroup = singlePageSettingsGroup;
    }

    public ArrayList<PageSettingsModel> getOrderExpirationSettingsGroup() {
        return OrderExpirationSettingsGroup;
    }

    public void setOrderExpirationSettingsGroup(ArrayList<PageSettingsModel> orderExpirationSettingsGroup) {
        OrderExpirationSettingsGroup = orderExpirationSettingsGroup;
    }

    public ArrayList<PageSettingsModel> getRehType() {
        return RehType;
    }

    public void setRehType(ArrayList<PageSettingsModel> rehType) {
        RehType = rehType;
    }
}
