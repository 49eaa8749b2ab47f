// Stand-in for XPopup's XPopupCallback: a popup's lifecycle notifications.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);
    void beforeShow(BasePopupView popupView);
    void onShow(BasePopupView popupView);
    void beforeDismiss(BasePopupView popupView);
    void onDismiss(BasePopupView popupView);
    /** true when the callback handled the back key (the popup then stays). */
    boolean onBackPressed(BasePopupView popupView);
}
