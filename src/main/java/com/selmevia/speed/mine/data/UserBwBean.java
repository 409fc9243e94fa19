/*
 * Names one body part by id and name, with setters for both.
 */
package com.selmevia.speed.mine.data;

/**
 * 身体部位
 */
public class UserBwBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The picker wheel shows this text.
     */
    @Override
    public String toString() {
        // Returns null when name was never set.
        return name;
    }
}
