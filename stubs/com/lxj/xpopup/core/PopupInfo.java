// Stand-in for XPopup's popup settings, filled by XPopup.Builder.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean hasShadowBg = true, dismissOnTouchOutside = true, autoOpenSoftInput, moveUpToKeyboard = true;
    public View atView;
    public XPopupCallback callback;
    public Context context;
}
