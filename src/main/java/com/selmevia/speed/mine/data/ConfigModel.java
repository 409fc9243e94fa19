/*
 * Looks up string settings by key inside the ConfigGroup it wraps. Each of the four lookup methods
 * takes one list from the group and scans it front to back. It returns the value of the first
 * entry whose key equals the given key, or an empty string when none does. The group and the
 * chosen list must both be set before a lookup, otherwise the call fails with a
 * NullPointerException.
 */
package com.selmevia.speed.mine.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description 配置实体类
 */
public class ConfigModel implements Serializable {
    private ConfigGroup groups;

    public ConfigGroup getGroups() {
        return groups;
    }

    public void setGroups(ConfigGroup groups) {
        this.groups = groups;
    }

    /**
     * 通过Key获取对应得单个配置值
     *
     * @param key
     * @return
     */

    public String getSinglePageSettingConfigValue(String key) {
        // A null key throws at key.equals, and an entry whose own key is null never matches. With
        // entries a=1, b=2, a=3, key a returns 1 because the loop stops at the first match.
        ArrayList<PageSettingsModel> arrayList = groups.getSinglePageSettingsGroup();
        for (int i = 0; i < arrayList.size(); i++) {
            PageSettingsModel pageSettingsModel = arrayList.get(i);
            if (key.equals(pageSettingsModel.getKey())) {
                return pageSettingsModel.getValue();
            }
        }
        return "";
    }

    /**
     * 通过Key获取对应得值
     *
     * @param key
     * @return
     */
    public String getPageSettingsConfigValue(String key) {
        ArrayList<PageSettingsModel> arrayList = groups.getPageSettingsGroup();
        for (int i = 0; i < arrayList.size(); i++) {
            PageSettingsModel pageSettingsModel = arrayList.get(i);
            if (key.equals(pageSettingsModel.getKey())) {
                return pageSettingsModel.getValue();
            }
        }
        return "";
    }

    /**
     * 通过Key获取对应得值
     *
     * @param key
     * @return
     */
    public String getRehTypeConfigValue(String key) {
        ArrayList<PageSettingsModel> arrayList = groups.getRehType();
        for (int i = 0; i < arrayList.size(); i++) {
            PageSettingsModel pageSettingsModel = arrayList.get(i);
            if (key.equals(pageSettingsModel.getKey())) {
                return pageSettingsModel.getValue();
            }
        }
        return "";
    }

    /**
     * 通过Key获取对应得值
     *
     * @param key
     * @return
     */
    public String getOrderExpirationSettingsGroupConfigValue(String key) {
        ArrayList<PageSettingsModel> arrayList = groups.getOrderExpirationSettingsGroup();
        for (int i = 0; i < arrayList.size(); i++) {
            PageSettingsModel pageSettingsModel = arrayList.get(i);
            if (key.equals(pageSettingsModel.getKey())) {
                return pageSettingsModel.getValue();
            }
        }
        return "";
    }

}
