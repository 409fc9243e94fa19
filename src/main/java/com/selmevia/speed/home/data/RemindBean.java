/*
 * One check-up reminder as sent by the server: the user it belongs to, the check date, result
 * text, report images and creation time. It is Serializable, nested user info included, so it can
 * travel whole in an Intent or Bundle extra.
 */
package com.selmevia.speed.home.data;

import java.io.Serializable;

/**
 * 复查提醒
 */
public class RemindBean implements Serializable {

    /**
     * 状态: 0 未复查, 1 已复查
     */
    private int status;
    /**
     * The avatar comes through this nested object, while the name and phone are flat fields.
     */
    private AppUserInfo appUserInfo;
    private String appUserName;
    private String appUserPhone;
    /**
     * 复查日期
     */
    private String examineTime;
    /**
     * 复查结果
     */
    private String examineRemark;
    /**
     * 复查报告图片, 逗号分隔的地址
     */
    private String examineReport;
    /**
     * Kept as the server's text, like examineTime.
     */
    private String createTime;

    public int getStatus() {
        return status;
    }

    public AppUserInfo getAppUserInfo() {
        return appUserInfo;
    }

    public String getAppUserName() {
        return appUserName;
    }

    public String getAppUserPhone() {
        return appUserPhone;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public String getExamineRemark() {
        return examineRemark;
    }

    public String getExamineReport() {
        return examineReport;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * 用户信息
     */
    public static class AppUserInfo implements Serializable {
        /**
         * Must stay Serializable along with its fields, or serializing the enclosing bean fails.
         */
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
