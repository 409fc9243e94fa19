package com.selmevia.speed.emnu;

/**
 * 点击项类型: which item of a popup was tapped.
 */
public enum ClickItemType {
    拍摄,
    选择相册,
    解绑,
    用户协议,
    隐私协议,
    确定
}
