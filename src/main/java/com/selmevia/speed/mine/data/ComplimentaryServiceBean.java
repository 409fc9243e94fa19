/*
 * Holds one complimentary-service entry as a single, settable display name.
 */
package com.selmevia.speed.mine.data;

/**
 * 赠送服务记录的一项
 */
public class ComplimentaryServiceBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
