/*
 * One training action: names, description texts, target angle, hold time, repetitions per group,
 * media addresses and a Unity model name, plus the body part both as a PartModel and as a bare id.
 * It is Serializable, so a whole action can be written out as one value. Only the description and
 * the per-group count have setters, so they are the only fields that change after reading.
 */
package com.selmevia.speed.training.data;

import java.io.Serializable;

/**
 * 训练动作
 */
public class ActionModel implements Serializable {

    private String id;
    /**
     * name and action_name are separate fields with no link between them.
     */
    private String name;
    /**
     * 动作名称 (as a plan item names it)
     */
    private String action_name;
    /**
     * 动作说明, shown on the training screen
     */
    private String action_desc;
    /**
     * 动作介绍 (HTML)
     */
    private String info;
    /**
     * 目标角度
     */
    private String target;
    /**
     * 保持秒数
     */
    private int second;
    /**
     * The part as an object whose only field is its name; partId keeps the id separately, and
     * nothing here keeps the two in step.
     */
    private PartModel part;
    /**
     * 部位ID
     */
    private String partId;
    /**
     * 每组次数
     */
    private int groupItemCount;
    private String videoUrl;
    private String imgUrl;
    /**
     * Unity 模型名称
     */
    private String modelName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAction_name() {
        return action_name;
    }

    public String getAction_desc() {
        return action_desc;
    }

    public void setAction_desc(String action_desc) {
        this.action_desc = action_desc;
    }

    public String getInfo() {
        return info;
    }

    public String getTarget() {
        return target;
    }

    /**
     * Hold time as an int of seconds, while the target angle is kept as text.
     */
    public int getSecond() {
        return second;
    }

    public PartModel getPart() {
        return part;
    }

    public String getPartId() {
        return partId;
    }

    public int getGroupItemCount() {
        return groupItemCount;
    }

    /**
     * Takes any int, zero or negative included, with no check.
     */
    public void setGroupItemCount(int groupItemCount) {
        this.groupItemCount = groupItemCount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getModelName() {
        return modelName;
    }
}
