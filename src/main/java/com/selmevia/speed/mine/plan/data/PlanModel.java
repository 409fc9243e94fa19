package com.selmevia.speed.mine.plan.data;

import com.selmevia.speed.mine.data.PlanSingleItem;
import com.selmevia.speed.training.data.ActionModel;

import java.io.Serializable;

/**
 * 康复计划. The same class holds a plan, one scheduled item of a day, or an item's week summary;
 * each answer fills the fields it needs.
 */
public class PlanModel implements Serializable {

    private String name;
    private String imgUrl;
    /**
     * 训练类型名称
     */
    private String typeName;
    /**
     * 目标: days for a plan, an angle in degrees for an item
     */
    private String target;
    /**
     * 已完成天数
     */
    private CompleteDay completeDay;
    private ActionModel action;
    /**
     * 单项训练, given when type is 1
     */
    private PlanSingleItem singleItem;
    /**
     * 类型, 1 = 单项训练
     */
    private int type;
    /**
     * 状态: 0 未开始, 1 已完成
     */
    private int status;
    /**
     * 计划次数
     */
    private int count;
    /**
     * 已完成次数
     */
    private int completedCount;
    /**
     * 完成比例 (0-100)
     */
    private int proportion;
    /**
     * 每组次数
     */
    private int groupItemCount;
    /**
     * 星期 (0 = 周日) for a day's item, or the number of days trained
     */
    private int day;
    /**
     * 训练天数
     */
    private int totalDay;
    /**
     * "yyyy-MM-dd 00:00:00"
     */
    private String startTime;
    private String endTime;
    /**
     * 计划日期, "yyyy-MM-dd HH:mm:ss"
     */
    private String planDate;
    /**
     * 评分
     */
    private int score;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTarget() {
        return target;
    }

    public CompleteDay getCompleteDay() {
        return completeDay;
    }

    public ActionModel getAction() {
        return action;
    }

    public PlanSingleItem getSingleItem() {
        return singleItem;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public int getProportion() {
        return proportion;
    }

    public int getGroupItemCount() {
        return groupItemCount;
    }

    public int getDay() {
        return day;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPlanDate() {
        return planDate;
    }

    public int getScore() {
        return score;
    }

    public static class CompleteDay implements Serializable {
        /**
         * 已完成天数
         */
        private int completedDay;

        public int getCompletedDay() {
            return completedDay;
        }
    }
}
