/*
 * Describes one outpatient service order: clinic, user, single price, creation time, service type,
 * the time window it is handled in, who serves it, and the target's name and image. All fields are
 * read-only.
 */
package com.selmevia.speed.mine.data;

/**
 * 门诊服务订单
 */
public class OutpatientServecesBean {

    private int id;
    private String clinicName;
    /**
     * 支付状态: 10 未支付, 20 已取消, 30 已处理, 40 已退款
     */
    private int payStatus;
    private String appUserName;
    /**
     * 单次价格
     */
    private String targetAmount;
    private String createTime;
    /**
     * 服务类型: 0 到店服务, 1 康复咨询
     */
    private int targetType;
    /**
     * processTime and processTimeEnd mark the start and end of the service window as strings.
     */
    private String processTime;
    private String processTimeEnd;
    /**
     * 服务人员类型, 0 = 专家
     */
    private int processUserType;
    private String targetName;
    private String targetImg;

    public int getId() {
        return id;
    }

    public String getClinicName() {
        return clinicName;
    }

    /**
     * The codes run in steps of ten from 10 to 40; the unset 0 matches none of them.
     */
    public int getPayStatus() {
        return payStatus;
    }

    public String getAppUserName() {
        return appUserName;
    }

    public String getTargetAmount() {
        return targetAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getProcessTime() {
        return processTime;
    }

    public String getProcessTimeEnd() {
        return processTimeEnd;
    }

    public int getProcessUserType() {
        return processUserType;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetImg() {
        return targetImg;
    }
}
