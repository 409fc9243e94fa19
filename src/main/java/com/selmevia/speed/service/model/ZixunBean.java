/*
 * One rehabilitation consultant, read-only through getters: avatar address, name and job title.
 */
package com.selmevia.speed.service.model;

/**
 * 康复咨询人员
 */
public class ZixunBean {

    private String avatar;
    private String name;
    /**
     * 职称
     */
    private String title;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
