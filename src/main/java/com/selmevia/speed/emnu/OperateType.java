package com.selmevia.speed.emnu;

/**
 * 操作类型: what a RefreshEvent reports as done.
 */
public enum OperateType {
    设备绑定成功,
    地址添加成功,
    地址删除成功,
    更新用户信息,
    默认地址修改成功
}
