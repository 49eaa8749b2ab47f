/*
 * Construction attaches the adapter and routes child clicks; observe must then be called so like
 * and reply results reach the rows, and bindRefresh with onPage drives paging, with mPageNum as
 * the only paging state. Results come back keyed by the row position captured when the request
 * went out, and each handler checks that position against the current list. Audio goes through the
 * shared MediaPlayerHelper while each row keeps its own playing flags, which stopAll and playback
 * end clear.
 */
package com.project.jxc.app.friend.adapter;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.audio.record.MediaPlayerHelper;
import com.project.jxc.app.friend.bean.CommentBean;
import com.project.jxc.app.friend.bean.StudyFirendBean;
import com.project.jxc.app.friend.clock.ClockDetailActivity;
import com.project.jxc.app.friend.clock.ClockInViewModel;
import com.project.jxc.app.friend.comment.bean.LikeBean;
import com.project.jxc.app.friend.popup.CommentPopup;
import com.project.jxc.app.login.LoginActivity;
import com.project.jxc.app.login.bean.VerificationRegisterBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

/**
 * Wires a StudyFirendAdapter list to a ClockInViewModel for the study-friend pages: playing a
 * post's audio, liking, replying (text or voice through CommentPopup) and opening a poster's
 * clock-in calendar. Like and reply results update the row in place.
 */
public class StudyFirendFeed implements StudyFirendAdapter.OnReplyListener {

    private final Activity mActivity;
    private final ClockInViewModel mViewModel;
    /**
     * Created and owned by this feed; the view model only ever gets row positions.
     */
    private final StudyFirendAdapter mAdapter = new StudyFirendAdapter();
    /**
     * Set by bindRefresh; onPage dereferences it, so bindRefresh has to run before any page
     * arrives.
     */
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Page last requested; load-more raises it and a refresh puts it back to 1.
     */
    private int mPageNum = 1;

    public StudyFirendFeed(Activity activity, RecyclerView recyclerView, ClockInViewModel viewModel) {
        mActivity = activity;
        mViewModel = viewModel;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnReplyListener(this);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(view, position));
    }

    /**
     * Registers the like and reply results of the view model with the list.
     */
    public void observe(LifecycleOwner owner) {
        // Without these observers the requests still go out but the rows never change.
        mViewModel.uc.likeBeanEvent.observe(owner, this::onLike);
        mViewModel.uc.commentBeanEvent.observe(owner, this::onComment);
    }

    /**
     * Pull-to-refresh paging: a refresh loads page 1 and replaces the list, a load-more appends the
     * next page. Pages arrive through onPage.
     */
    public void bindRefresh(SmartRefreshLayout refreshLayout, Map<String, String> filter) {
        mRefreshLayout = refreshLayout;
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Pre-increment: after page 1 this asks for page 2; onPage steps back if it fails.
                mViewModel.queryListRequest(++mPageNum, filter);
                // Closes the footer after 1500 ms even without an answer; onPage closes it as soon
                // as a page arrives.
                layout.finishLoadMore(1500);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                mPageNum = 1;
                mViewModel.queryListRequest(mPageNum, filter);
                layout.finishRefresh(1500);
                // Reopens load-more after an earlier page was marked last.
                layout.resetNoMoreData();
            }
        });
        // Triggers onRefresh, so page 1 loads as soon as paging is bound.
        refreshLayout.autoRefresh();
    }

    /**
     * A page answered for bindRefresh; null means the request failed.
     */
    public void onPage(StudyFirendBean bean) {
        // Both are finished because onPage cannot tell which gesture asked for the page.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (bean == null || bean.getData() == null) {
            // A failed load-more asks for the same page next time.
            if (mPageNum > 1) {
                // E.g. load-more asked for page 3 and failed: back to 2, so the next load-more
                // asks for 3 again.
                mPageNum--;
            }
            return;
        }
        // mPageNum above 1 means the page answers a load-more and is appended; page 1 replaces the
        // list.
        showList(bean.getData().getList(), mPageNum > 1);
        if (bean.getData().isIsLastPage()) {
            // Blocks further load-more until a refresh calls resetNoMoreData.
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Shows a page of posts: append adds to the list, otherwise the list is replaced.
     */
    public void showList(List<StudyFirendBean.DataBean.ListBean> list, boolean append) {
        if (!append) {
            // Only a replace stops audio, since the playing row is about to leave the list;
            // appending keeps it playing.
            stopPlayer();
        }
        // A null page counts as an empty one.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (append) {
            mAdapter.addData(list);
        } else {
            mAdapter.setNewInstance(list);
        }
        mAdapter.setData(mAdapter.getData());
        // The empty layout is set only when nothing is left after the add or replace.
        if (mAdapter.getData().isEmpty()) {
            mAdapter.setEmptyView(R.layout.layout_empty);
        }
    }

    /**
     * 停止所有音频
     */
    public void stopPlayer() {
        // Row flags are cleared and the shared player stopped before the redraw, so no row still
        // shows as playing.
        mAdapter.stopAll();
        MediaPlayerHelper.stop();
        mAdapter.notifyDataSetChanged();
    }

    private void onChildClick(View view, int position) {
        // Drops clicks whose position no longer fits the list.
        if (position < 0 || position >= mAdapter.getData().size()) {
            return;
        }
        StudyFirendBean.DataBean.ListBean bean = mAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.audio_ll) {
            // The flag is read before stopAll, so the tap sets the opposite of what the row
            // showed. E.g. tapping the playing row sets false and the helper, seeing the same
            // path, pauses; tapping another row sets true and the helper switches to the new path.
            boolean playing = bean.isPlaying();
            mAdapter.stopAll();
            bean.setPlaying(!playing);
            play(bean.getAudio(), () -> bean.setPlaying(false));
        } else if (id == R.id.original_iv) {
            // Same toggle as the post audio, on the row's separate card-audio flag and path.
            boolean playing = bean.isCardAudioPlaying();
            mAdapter.stopAll();
            bean.setCardAudioPlaying(!playing);
            play(bean.getCardaudio(), () -> bean.setCardAudioPlaying(false));
        } else if (id == R.id.like_ll) {
            // Liking needs a login plus a non-empty blog id and nickname; the row position goes
            // along with the request.
            if (checkLogin() && StringUtils.isNotEmpty(bean.getBlogid()) && StringUtils.isNotEmpty(bean.getNickName())) {
                mViewModel.studyLikeRequest(bean.getBlogid(), bean.getNickName(), position);
            }
        } else if (id == R.id.study_firend_comment) {
            if (checkLogin()) {
                // Replies to the post itself; onReplyListener opens the same popup aimed at one
                // commenter.
                showCommentPopup(new CommentPopup(mActivity, bean.getBlogid(), position));
            }
        } else if (id == R.id.teacher_image) {
            // The detail page shows another user's calendar for this "from" value.
            ClockDetailActivity.newInstance(mActivity, bean.getNickName(), bean.getPortrait(),
                    bean.getUserid(), bean.getPosttime(), bean.getUnionid(), "TeacherCommentFragment");
        }
    }

    /**
     * Plays (or, on a second tap, stops) audio at the media host; onEnd clears the row's flag.
     */
    private void play(String audio, Runnable onEnd) {
        // Redraws first so the toggled flag shows before playback starts.
        mAdapter.notifyDataSetChanged();
        // The same host-plus-path string must be built on every tap, or the helper would not
        // recognise a second tap as the same audio.
        MediaPlayerHelper.isPlayingPathCompare(BaseHost.HOST_IMAGE + audio, mediaPlayer -> {
            // Also runs after a playback error, because the helper's error listener returns false
            // and MediaPlayer then calls the completion listener.
            onEnd.run();
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onReplyListener(String blogId, String toNickname, String touserid, int itemPosition) {
        if (checkLogin()) {
            showCommentPopup(new CommentPopup(mActivity, blogId, toNickname, touserid, itemPosition));
        }
    }

    private void showCommentPopup(CommentPopup popup) {
        new XPopup.Builder(mActivity)
                .hasShadowBg(false)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(false)
                .asCustom(popup)
                .show();
        // Voice replies upload the recorded file first; text-only replies go straight out with
        // empty audio fields.
        popup.setOnSendListener((mp3Path, content, blogid, toNickname, touserid, position) -> {
            if (StringUtils.isNotEmpty(mp3Path)) {
                mViewModel.uploadVideoRequest(mp3Path, content, mActivity, blogid, toNickname, touserid, position);
            } else {
                mViewModel.reviesLearnRequest("", content, blogid, "", toNickname, touserid, position);
            }
            // Dismissed once the request is sent, not when the result comes back.
            popup.dismiss();
        });
    }

    private boolean checkLogin() {
        if (!App.getInstance().isAppLogin()) {
            // Opens login and returns false, so the caller skips the action.
            LoginActivity.getInstance(mActivity);
            return false;
        }
        return true;
    }

    /**
     * The server toggled the like; the current user is added to or removed from the row's likers.
     */
    private void onLike(LikeBean likeBean) {
        int position = likeBean.getClickIndex();
        // The signed-in profile is stored as JSON and parsed again on each like to get the current
        // nickname.
        String appInfo = SPUtils.getInstance().getAppInfo();
        if (position < 0 || position >= mAdapter.getData().size() || !StringUtils.isNotEmpty(appInfo)) {
            return;
        }
        VerificationRegisterBean registerBean = App.gson.fromJson(appInfo, VerificationRegisterBean.class);
        if (registerBean.getData() == null) {
            return;
        }
        String myName = registerBean.getData().getNickname();
        StudyFirendBean.DataBean.ListBean bean = mAdapter.getItem(position);
        if (bean.getLaudList() == null) {
            bean.setLaudList(new ArrayList<>());
        }
        int count = toInt(bean.getClicknum());
        boolean removed = false;
        for (int i = 0; i < bean.getLaudList().size(); i++) {
            // Likers are matched by nickname and only the first match is removed.
            if (myName != null && myName.equals(bean.getLaudList().get(i).getNickName())) {
                bean.getLaudList().remove(i);
                removed = true;
                break;
            }
        }
        if (!removed) {
            StudyFirendBean.DataBean.ListBean.LaudListBean laud = new StudyFirendBean.DataBean.ListBean.LaudListBean();
            laud.setNickName(myName);
            bean.getLaudList().add(laud);
        }
        // E.g. clicknum "5": if the user was listed it becomes "4", otherwise "6"; a non-numeric
        // count reads 0, giving "1" or, via max, "0".
        bean.setClicknum(String.valueOf(Math.max(0, count + (removed ? -1 : 1))));
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Appends the reply just stored to its row.
     */
    private void onComment(CommentBean commentBean) {
        if (commentBean == null || commentBean.getData() == null) {
            return;
        }
        CommentBean.DataBean data = commentBean.getData();
        // The row is found by this position, not by the blog id.
        int position = data.getItemPosition();
        if (position < 0 || position >= mAdapter.getData().size()) {
            return;
        }
        StudyFirendBean.DataBean.ListBean bean = mAdapter.getItem(position);
        if (bean.getReviewList() == null) {
            bean.setReviewList(new ArrayList<>());
        }
        StudyFirendBean.DataBean.ListBean.ReviewListBean review = new StudyFirendBean.DataBean.ListBean.ReviewListBean();
        review.setAudio(data.getAudio());
        review.setBlogid(data.getBlogid());
        review.setContent(data.getContent());
        review.setDuration(data.getDuration());
        review.setIsTeacher(data.getIsTeacher());
        review.setNickName(data.getNickName());
        review.setToNickname(data.getToNickname());
        review.setTouserid(data.getTouserid());
        review.setUserid(data.getUserid());
        bean.getReviewList().add(review);
        // A missing or non-numeric count reads 0, so the first reply sets it to "1".
        bean.setContentnum(String.valueOf(toInt(bean.getContentnum()) + 1));
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Integer.parseInt throws NumberFormatException on null as well as on non-numeric text, so
     * both give 0.
     */
    private static int toInt(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
