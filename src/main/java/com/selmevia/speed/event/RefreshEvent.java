package com.selmevia.speed.event;

import com.selmevia.speed.emnu.OperateType;

/**
 * An event that carries one OperateType value, set when it is built and changeable through the
 * setter.
 */
public class RefreshEvent {

    OperateType operateType;

    public RefreshEvent(OperateType operateType) {
        this.operateType = operateType;
    }

    public OperateType getOperateType() {
        return operateType;
    }

    public void setOperateType(OperateType operateType) {
        this.operateType = operateType;
    }
}
