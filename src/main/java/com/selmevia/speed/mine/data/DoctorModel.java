/*
 * Describes a doctor: identity, title, price, speciality tag, consultation hours and days, and the
 * hospital and department as nested objects that each carry only a name. All fields are read-only
 * through getters. Hospital and Department implement Serializable too, so a whole DoctorModel can
 * go through Java serialization.
 */
package com.selmevia.speed.mine.data;

import java.io.Serializable;

/**
 * 医生
 */
public class DoctorModel implements Serializable {

    private String id;
    private String avatar;
    private String name;
    private String nickname;
    /**
     * 职称
     */
    private String title;
    /**
     * 坐诊时间, e.g. "08:30" to "12:00"
     */
    private String startTime;
    /**
     * endTime pairs with startTime in the same text form, such as "12:00".
     */
    private String endTime;
    /**
     * 坐诊日期, "0" (周日) to "6" (周六)
     */
    private String consultationTime;
    /**
     * 问诊价格
     */
    private String price;
    /**
     * 擅长
     */
    private String tag;
    /**
     * hospital and department may be null, so check them before calling getName.
     */
    private Hospital hospital;
    private Department department;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Despite its name this returns the day code noted on the field, not the hours; use startTime
     * and endTime for those.
     */
    public String getConsultationTime() {
        return consultationTime;
    }

    public String getPrice() {
        return price;
    }

    public String getTag() {
        return tag;
    }

    public Hospital getHospital() {
        return hospital;
    }

    public Department getDepartment() {
        return department;
    }

    /**
     * 医院
     */
    public static class Hospital implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * 科室
     */
    public static class Department implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
