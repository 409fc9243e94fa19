/*
 * Holds one family contact for reminders: id, name, phone and binding status, all read-only.
 */
package com.selmevia.speed.mine.data;

import java.io.Serializable;

/**
 * 家属提醒联系人
 */
public class FamilyHintModel implements Serializable {

    private int id;
    private String name;
    private String phone;
    /**
     * 状态, 1 = 已绑定
     */
    private int status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Any status other than 1, including the unset 0, means not bound.
     */
    public int getStatus() {
        return status;
    }
}
