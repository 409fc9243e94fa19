// Stand-in for the XPopup library, written from the app's calls.
package com.lxj.xpopup.interfaces;

/** Called when the 确定 button of a confirm popup is pressed. */
public interface OnConfirmListener {
    void onConfirm();
}
