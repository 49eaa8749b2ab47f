/*
 * Holds the two invite-count labels and the comment-page event for the teacher comment screen.
 * Requests go out through MineHttpClient and replies come back as EventBus events, which onEvent
 * sorts by origin. "getInviteNum" rebuilds the labels, and "teacherComment" forwards a page to the
 * activity. Registration starts in onCreate and ends in onDestroy, so only events posted between
 * the two are received.
 */
package com.project.jxc.app.mine.comment;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.project.jxc.app.mine.MineHttpClient;
import com.project.jxc.app.mine.comment.bean.CommentBean;
import com.project.jxc.app.mine.comment.bean.CommentCountBean;

import me.spark.mvvm.base.BaseViewModel;
import me.spark.mvvm.bus.event.SingleLiveEvent;
import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherCommentViewModel extends BaseViewModel {

    /**
     * This label text is bound to the layout and starts at 0. It is rebuilt from each successful
     * reply, so an already-invite value of 3 gives a label ending in "3次".
     */
    public ObservableField<String> commentCount = new ObservableField<>("已邀请老师点评：" + "0次");

    public ObservableField<String> residueInvite = new ObservableField<>("剩余点评次数：" + "0次");

    public class UIChangeObservable {

        //点评服务
        public SingleLiveEvent<CommentBean> commentBeanEvent = new SingleLiveEvent<>();
    }

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public TeacherCommentViewModel(Application application) {
        super(application);
        // Fires the request without a page number once for each ViewModel, separate from the paged
        // requests the activity makes.
        teacherCommentRequest();
    }

    public void teacherCommentRequest(String pageNum) {
        MineHttpClient.getInstance().teacherCommentRequest(pageNum);
    }

    public void teacherCommentRequest() {
        // This overload sends no page number, unlike the one above.
        MineHttpClient.getInstance().teacherCommentRequest();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        switch (event.getOrigin()) {
            case "getInviteNum":
                if (event.isStatue()) {
                    // The cast relies on "getInviteNum" events carrying a CommentCountBean. A
                    // failed reply leaves both labels as they were.
                    CommentCountBean commentCountBean = (CommentCountBean) event.getObject();

                    commentCount.set("已邀请老师点评：" + commentCountBean.getData().getAlreadyInvite() + "次");
                    residueInvite.set("剩余点评次数：" + commentCountBean.getData().getResidueInvite() + "次");
                }
                break;

            case "teacherComment":
                if (event.isStatue()) {
                    CommentBean commentBean = (CommentBean) event.getObject();
                    // Emits once per successful page, and the activity's observer decides whether
                    // to replace or append. setValue is allowed because the subscription runs on
                    // the main thread.
                    uc.commentBeanEvent.setValue(commentBean);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        //ViewModel销毁时会执行
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }

}
