/*
 * Describes one single training item: the action plus how many groups and how many repetitions per
 * group. For example, 3 groups of 10 give 30 repetitions in all.
 */
package com.selmevia.speed.mine.data;

import com.selmevia.speed.training.data.ActionModel;

import java.io.Serializable;

/**
 * 单项训练: an action with its groups and repetitions.
 */
public class PlanSingleItem implements Serializable {

    private ActionModel action;
    /**
     * 组数
     */
    private int groupCount;
    /**
     * 每组次数
     */
    private int groupItemCount;

    public ActionModel getAction() {
        return action;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public int getGroupItemCount() {
        return groupItemCount;
    }
}
