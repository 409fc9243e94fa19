package com.selmevia.speed.callback;

import com.selmevia.speed.emnu.ClickItemType;

/**
 * Tells the caller which item of a popup was tapped.
 */
public interface ICallBack {
    void clickItem(ClickItemType itemType);
}
