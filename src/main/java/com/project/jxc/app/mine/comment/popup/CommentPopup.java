/*
 * Centered popup whose layout the popup base class inflates from getImplLayoutId; init wires its
 * button to dismiss the popup.
 */
package com.project.jxc.app.mine.comment.popup;

import android.app.Activity;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.project.jxc.R;

/**
 * 点评服务说明：explains how a teacher comment is asked for; closed by its button.
 */
public class CommentPopup extends CenterPopupView {

    public CommentPopup(Activity context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_mine_comment_popup;
    }

    @Override
    protected void init() {
        super.init();
        // Runs in init after super.init(), once the layout is inflated and findViewById can find
        // the button.
        findViewById(R.id.mine_comment_know_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
