// Stand-in for the herewhite SDK's WhiteboardView: the WebView the whiteboard would draw in (nothing is drawn here).
package com.herewhite.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class WhiteboardView extends WebView {
    public WhiteboardView(Context context) { super(context); }

    public WhiteboardView(Context context, AttributeSet attrs) { super(context, attrs); }

    public WhiteboardView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
