/*
 * Bottom sheet with two share rows and a cancel button. The constructor flag decides whether the
 * share_wx_friends row is shown, and the caller registers callbacks through setOnSendListener. A
 * tap on any of the three buttons closes the sheet before at most one callback runs, and a missing
 * listener means the tap only dismisses.
 */
package com.project.jxc.app.home.course.schedule.practice.complete.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.project.jxc.R;

/**
 *  <p>描述：</p>
 *  选择分享方式：微信好友 / 朋友圈（朋友圈一项按构造参数显示）
 */
public class SharePopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Set only by the constructor and read once in onCreate when the layout is built.
     */
    private boolean mShowWxFriends;
    private OnShareFriendsListener mShareFriendsListener;
    private OnShareWxFriendsListener mShareWxFriendsListener;

    public SharePopup(Context context, boolean showWxFriends) {
        super(context);
        this.mShowWxFriends = showWxFriends;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_share_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.share_friends).setOnClickListener(this);
        findViewById(R.id.share_wx_friends).setOnClickListener(this);
        findViewById(R.id.share_wx_friends).setVisibility(mShowWxFriends ? View.VISIBLE : View.GONE);
        findViewById(R.id.cancel_tv).setOnClickListener(this);
    }

    public interface OnShareFriendsListener {
        void onShareFriends();
    }

    public interface OnShareWxFriendsListener {
        void onShareWxFriends();
    }

    /**
     * Either listener may be null, and a tap on its row then only closes the sheet. onClick reads
     * these fields at tap time, so they must be set before the user can tap.
     */
    public void setOnSendListener(OnShareFriendsListener shareFriendsListener, OnShareWxFriendsListener shareWxFriendsListener) {
        this.mShareFriendsListener = shareFriendsListener;
        this.mShareWxFriendsListener = shareWxFriendsListener;
    }

    @Override
    public void onClick(View view) {
        // 选择后先关闭弹框，再回调
        dismiss();
        // cancel_tv matches neither branch, so cancel only dismisses.
        if (view.getId() == R.id.share_friends && mShareFriendsListener != null) {
            mShareFriendsListener.onShareFriends();
        } else if (view.getId() == R.id.share_wx_friends && mShareWxFriendsListener != null) {
            mShareWxFriendsListener.onShareWxFriends();
        }
    }
}
