// Stand-in for XPopup's entry point: a builder that configures a popup and hands it back to show.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) { this.context = context; }

        public Builder hasShadowBg(boolean b) { info.hasShadowBg = b; return this; }
        public Builder autoOpenSoftInput(boolean b) { info.autoOpenSoftInput = b; return this; }
        /**
         * Stored but never read in these stubs, so a popup does not move up when the keyboard
         * opens, unlike XPopup.
         */
        public Builder moveUpToKeyboard(boolean b) { info.moveUpToKeyboard = b; return this; }
        public Builder dismissOnTouchOutside(boolean b) { info.dismissOnTouchOutside = b; return this; }
        public Builder atView(View v) { info.atView = v; return this; }
        public Builder setPopupCallback(XPopupCallback cb) { info.callback = cb; return this; }

        public BasePopupView asCustom(BasePopupView popup) {
            info.context = context;
            popup.popupInfo = info;
            return popup;
        }

        public LoadingPopupView asLoading(String title) {
            return (LoadingPopupView) asCustom(new LoadingPopupView(context).setTitle(title));
        }
    }
}
