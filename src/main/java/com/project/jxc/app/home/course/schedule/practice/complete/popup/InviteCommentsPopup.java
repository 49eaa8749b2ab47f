/*
 * A centered popup that shows a fixed layout and closes when its know_tv button is tapped.
 */
package com.project.jxc.app.home.course.schedule.practice.complete.popup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.project.jxc.R;

/**
 *  <p>描述：</p>
 *  已发起邀请评论的提示
 */
public class InviteCommentsPopup extends CenterPopupView {

    public InviteCommentsPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_invite_comments_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Bound in onCreate, once the popup's layout has been inflated.
        findViewById(R.id.know_tv).setOnClickListener(v -> dismiss());
    }
}
