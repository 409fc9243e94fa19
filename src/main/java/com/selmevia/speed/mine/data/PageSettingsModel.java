/*
 * Holds one setting as a key, its value and a title, all read-only strings.
 */
package com.selmevia.speed.mine.data;

import java.io.Serializable;

/**
 * 一项配置
 */
public class PageSettingsModel implements Serializable {

    private String key;
    private String value;
    private String title;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}
