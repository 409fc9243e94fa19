/*
 * Collects the email, phone and text of a feedback message; it has setters only, so it is filled
 * to be sent, not read.
 */
package com.selmevia.speed.mine.data;

/**
 * 意见反馈 (request body)
 */
public class FeedBacksModel {

    private String email;
    private String phone;
    /**
     * 反馈内容
     */
    private String remark;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
