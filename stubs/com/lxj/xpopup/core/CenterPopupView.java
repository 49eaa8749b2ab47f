// Stand-in for XPopup's CenterPopupView: content centred over the activity.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) { super(context); }
}
