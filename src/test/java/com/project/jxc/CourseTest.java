/*
 * Robolectric tests of the course screens against the test server's store, which the tests read
 * and sometimes edit. Helpers log a student in, wait for lists to fill and lay them out 720 px
 * wide, click or touch views, and build the chapter list or the study hub with a real
 * PlaybackService bound through the shadow application. Each test drives screens the way a user
 * would. It then checks both the shown text and the records the app wrote to the store, such as
 * studies, newWords, feedbacks, uploads, posts and quizAnswers.
 */
package com.project.jxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.project.jxc.app.IndexActivity;
import com.project.jxc.app.audio.player.PlayMode;
import com.project.jxc.app.audio.player.PlaybackService;
import com.project.jxc.app.home.course.CourseDetailActivity;
import com.project.jxc.app.home.course.adapter.CourseListAdapter;
import com.project.jxc.app.home.course.chapterlist.ChapterListActivity;
import com.project.jxc.app.home.course.schedule.CourseScheduleActivity;
import com.project.jxc.app.home.specialclass.SpecialClassActivity;
import com.project.jxc.app.pay.PayActivity;
import com.project.jxc.app.pay.bean.AppPayBean;

import java.util.ArrayList;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Courses and chapter study as a student who owns category 101 (1002, once the
 * test pays the order) and one who does not (1003) sees them.
 */
public class CourseTest extends AppTest {
    /**
     * Set by each hub call; tests read it to check what is playing, at what speed and in which
     * mode.
     */
    static PlaybackService service;

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in and lets the login screen finish (it starts the index screen). */
    static void logInAs(String phone) throws Exception {
        logIn(phone, "student123");
        // Idles at least once, and keeps idling while another started activity is queued, so the
        // whole chain of launches after login is drained.
        do {
            idle();
        } while (shadowOf(app()).getNextStartedActivity() != null);
    }

    /** 13800000002, who owns the travel course (101) once the test pays its order on the server. */
    static void logInAsTheOwner() throws Exception {
        // The order is paid before login, so the app already sees category 101 as owned when it
        // loads its data.
        payTheTravelCourse();
        logInAs("13800000002");
    }

    /** Waits for the list's rows (refresh layouts load with an animation, so the clock moves on) and lays it out. */
    static RecyclerView list(Activity a, int id, int rows) {
        // Idles in steps of 100 between checks until the view exists and its adapter holds at
        // least rows items; the list may not exist during the first rounds.
        waitFor(rows + " rows", () -> {
            idleFor(100);
            RecyclerView v = a.findViewById(id);
            return v != null && v.getAdapter() != null && v.getAdapter().getItemCount() >= rows;
        });
        RecyclerView rv = a.findViewById(id);
        // The list gets 720 px of width and up to 4000 px of height, so rows within that height
        // get view holders. row() fails for positions below that height, which have none.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return rv;
    }

    static View row(RecyclerView rv, int pos) {
        // Valid only after list() has laid the view out; otherwise the holder can be null.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String rowText(RecyclerView rv, int pos, int id) {
        return ((TextView) row(rv, pos).findViewById(id)).getText().toString();
    }

    /** Clicks the view or its nearest parent that takes clicks (bound views carry no ids). */
    static void clickUp(View v) {
        // Climbs the parents until one has a click listener, since bound rows put the listener on
        // a container. It relies on some ancestor having one.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    static void clickText(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches visible views whose text contains the string, ignoring case;
        // the first match in tree order is clicked.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        clickUp(found.get(0));
    }

    static void touch(View v, float x, float y) {
        // Down at time 0 and up at time 10 on the same point, which ReaderPage and the rating bar
        // take as a tap.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The item of a per-user list for the user and chapter. */
    static JsonObject of(String list, String userId, String chapterId) {
        for (JsonElement e : server.store().list(list)) {
            JsonObject o = e.getAsJsonObject();
            // Lists spell the chapter key either chapterId or chapterid, so the key is chosen per
            // item. The first match is returned, or null if there is none.
            if (o.get("userId").getAsString().equals(userId) && o.get(o.has("chapterId") ? "chapterId" : "chapterid").getAsString().equals(chapterId)) {
                return o;
            }
        }
        return null;
    }

    static Activity chapterList(String categoryId) {
        // setup() drives the activity to resume, so its load requests start before list() waits on
        // them.
        return Robolectric.buildActivity(ChapterListActivity.class, new Intent(app(), ChapterListActivity.class)
                .putExtra("categoryId", categoryId).putExtra("categoryName", "旅游英语口语").putExtra("type", "2")).setup().get();
    }

    /** A chapter's study hub, with the host's part: the playback service it binds, media the device plays. */
    static CourseScheduleActivity hub(String chapterId, boolean wait) {
        // Every media source reports a 3000 ms duration with no preparation delay; the playback
        // test idles past it to reach the next track.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        service = Robolectric.setupService(PlaybackService.class);
        // Binding to PlaybackService hands out this service's binder, so the hub and the test
        // share one player.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), PlaybackService.class), service.onBind(null));
        // as on a device, unbinding does not report the service as disconnected
        shadowOf(app()).setUnbindServiceCallsOnServiceDisconnected(false);
        CourseScheduleActivity hub = Robolectric.buildActivity(CourseScheduleActivity.class, new Intent(app(), CourseScheduleActivity.class)
                .putExtra("Chapterid", chapterId).putExtra("type", "2")).setup().get();
        // With wait false it returns at once, for chapters whose title never fills.
        waitFor("chapter", () -> !wait || text(hub, R.id.chapter_title).length() > 0);
        return hub;
    }

    @Test
    public void homeOpensTheSpecialCatalogue() throws Exception {
        logInAsTheOwner();
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // Waits for the home rows so the quick-entry click happens after the page has loaded.
        list(index, R.id.home_recycler, 2);
        index.findViewById(R.id.quick_special_class).performClick();
        Activity catalogue = follow(index).get();
        RecyclerView rv = list(catalogue, R.id.recycler_view, 3);
        assertEquals("旅游英语口语", rowText(rv, 0, R.id.category_name));
        // Any single-digit count out of three is accepted, since the owner's progress is whatever
        // the store holds at this point.
        assertTrue(rowText(rv, 0, R.id.study_state_tv).matches("已学\\d/3节"));
        assertEquals("未开通  共2节", rowText(rv, 1, R.id.study_state_tv));
        screenshot(catalogue, "course_1_catalogue");
        row(rv, 0).performClick();
        Intent next = shadowOf(catalogue).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("categoryId"));
    }

    @Test
    public void detailListsLessonsSharesAndBuyGoesToPay() throws Exception {
        logInAs("13800000003");
        Activity catalogue = Robolectric.buildActivity(SpecialClassActivity.class,
                new Intent(app(), SpecialClassActivity.class).putExtra("isSpecial", "1")).setup().get();
        row(list(catalogue, R.id.recycler_view, 3), 0).performClick();
        Activity detail = follow(catalogue).get();
        assertEquals("¥199.0", text(detail, R.id.pruduct_sell_price));
        screenshot(detail, "course_2_detail");
        TabLayout tabs = detail.findViewById(R.id.tab_layout);
        assertEquals("列表(共3节）", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        row(list(detail, R.id.course_list_recycler, 3), 1).performClick();
        // For a non-owner, tapping a lesson only shows a toast.
        assertEquals("课程未开通", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.title_root_right);
        click(detail, R.id.share_friends);
        // WeChat is not installed in the test device, so sharing stops at the install prompt.
        assertEquals("您还没有安装微信，请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.go_pay);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("101", ((AppPayBean) pay.getSerializableExtra("AppPayBean")).getCourseCategoryId());

        RecyclerView lessons = detail.findViewById(R.id.course_list_recycler);
        // Logging in as the owner while this detail is still shown checks that the lesson list
        // updates to owned without reopening the screen.
        logInAsTheOwner(); // while the lessons are shown
        waitFor("the owner's lessons", () -> {
            idleFor(100);
            return ((CourseListAdapter) lessons.getAdapter()).getItem(1).isOwnAuth();
        });
    }

    @Test
    public void chapterListStaysLockedForANonOwner() throws Exception {
        logInAs("13800000003");
        Activity a = chapterList("101");
        RecyclerView rv = list(a, R.id.recycler_view, 3);
        assertEquals("Hotel Check-in 酒店入住", rowText(rv, 1, R.id.course_content));
        row(rv, 1).performClick();
        assertEquals("课程未开通", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        screenshot(a, "course_3_chapters_locked");
        // reached some other way, the server does not open the chapter's hub either
        CourseScheduleActivity hub = hub("2002", false);
        // Gives the chapter request time to answer before checking that nothing was opened.
        idleFor(1000);
        clickUp(hub.findViewById(R.id.course_learning_status));
        assertEquals("", text(hub, R.id.chapter_title));
        assertNull(hub.getSupportFragmentManager().findFragmentById(R.id.fragment_content));
    }

    @Test
    public void chapterListOpensTheStudyHubWhichCopiesTheCoursewareLink() throws Exception {
        logInAsTheOwner();
        Activity a = chapterList("101");
        row(list(a, R.id.recycler_view, 3), 1).performClick();
        Activity hub = follow(a).get();
        waitFor("chapter", () -> text(hub, R.id.chapter_title).length() > 0);
        assertEquals("Hotel Check-in 酒店入住", text(hub, R.id.chapter_title));
        assertEquals("已完成", text(hub, R.id.oral_practice_status));
        // The expected label follows the store's isEvaluate flag, "1" meaning evaluated, so the
        // check holds whether or not the chapter was rated before.
        assertEquals("1".equals(of("studies", "1002", "2002").get("isEvaluate").getAsString()) ? "已完成" : "未评价",
                text(hub, R.id.course_evaluation_status));
        screenshot(hub, "course_4_hub");
        clickText(hub, "复制课件下载链接");
        click(hub, R.id.copy_btn);
        ClipboardManager clipboard = (ClipboardManager) hub.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must be the chapter's courseware link, whole and unchanged.
        assertEquals("https://oss.course-app.example/courseware/2002.pdf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void studyPlaysTheLessonWithModeAndSpeedAndReportsTheTime() throws Exception {
        logInAs("13800000002");
        CourseScheduleActivity hub = hub("2001", true);
        clickUp(hub.findViewById(R.id.course_learning_status));
        assertEquals("情景对话", rowText(list(hub, R.id.study_recycler, 2), 0, R.id.title_two));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.videoplayer).getVisibility());
        click(hub, R.id.button_play_toggle);
        // Playing starts the bound service itself, and its first track comes from chapter 2001's
        // audio.
        assertTrue(service.isPlaying());
        assertTrue(service.getPlayingSong().getPath().endsWith("/audio/2001/m1.mp3"));
        click(hub, R.id.playback_speed);
        hub.findViewById(R.id.speed_four).performClick();
        assertEquals("1.2x", text(hub, R.id.playback_speed));
        // Choosing 1.2x must change both the label and the service's speed.
        assertEquals(1.2f, service.getSpeed(), 0);
        // Each click moves to the next play mode; two clicks go from SINGLE to LOOP.
        click(hub, R.id.player_type_fl);
        assertEquals(PlayMode.SINGLE, service.getPlayList().getPlayMode());
        click(hub, R.id.player_type_fl);
        assertEquals(PlayMode.LOOP, service.getPlayList().getPlayMode());
        screenshot(hub, "course_5_study");
        // 3100 is past the 3000 ms track length set in hub, so in LOOP mode the player has moved
        // on to the second track.
        idleFor(3100);
        assertTrue("the loop goes on", service.getPlayingSong().getPath().endsWith("/audio/2001/m2.mp3"));
        click(hub, R.id.button_play_toggle);
        assertFalse(service.isPlaying());
        // Read before leaving, so the study time reported on back can be seen to raise the stored
        // duration.
        int before = of("studies", "1002", "2001").get("studyDuration").getAsInt();
        hub.onBackPressed();
        waitFor("study time", () -> of("studies", "1002", "2001").get("studyDuration").getAsInt() > before);
    }

    @Test
    public void tappedWordIsLookedUpAndMovesOutOfAndIntoTheNewWordBook() throws Exception {
        logInAs("13800000002");
        CourseScheduleActivity hub = hub("2001", true);
        clickUp(hub.findViewById(R.id.course_learning_status));
        TextView reader = row(list(hub, R.id.study_recycler, 2), 0).findViewById(R.id.html_tv);
        // The +1 puts the tap inside the word rather than on its first boundary.
        int at = reader.getText().toString().indexOf("passport") + 1;
        Layout layout = reader.getLayout();
        // Layout coordinates plus the view's total padding give view coordinates. Five pixels
        // above the baseline lands on the word's glyphs.
        touch(reader, layout.getPrimaryHorizontal(at) + reader.getTotalPaddingLeft(),
                layout.getLineBaseline(layout.getLineForOffset(at)) - 5 + reader.getTotalPaddingTop());
        waitFor("the look-up", () -> hub.findViewById(R.id.query_tv) != null);
        assertEquals("passport", text(hub, R.id.query_tv));
        assertEquals("n. 护照", text(hub, R.id.explains_tv));
        // Adds the word first if the store lacks it, so the steps below start from the word being
        // in the book either way.
        if (of("newWords", "1002", "2001") == null) {
            click(hub, R.id.word_state_linear);
        }
        waitFor("in the book", () -> text(hub, R.id.word_state_tv).equals("移出生词本"));
        screenshot(hub, "course_6_word");
        click(hub, R.id.word_state_linear);
        // Removing asks for confirmation before the request is sent.
        click(hub, R.id.confirm_tv);
        waitFor("removed", () -> text(hub, R.id.word_state_tv).equals("加入生词本"));
        assertNull(of("newWords", "1002", "2001"));
        click(hub, R.id.word_state_linear);
        waitFor("added", () -> text(hub, R.id.word_state_tv).equals("移出生词本"));
        JsonObject saved = of("newWords", "1002", "2001");
        assertEquals("passport", saved.get("word").getAsString());
        // The explanations are stored as the text of a JSON array.
        assertEquals("[\"n. 护照\"]", saved.get("explains").getAsString());
    }

    @Test
    public void theTextIsLaidOutAgainOnceACourseImageLoads() throws Exception {
        logInAs("13800000002");
        JsonObject model = server.store().find("chapters", "chapterid", "2001").getAsJsonArray("stepInfos").get(0)
                .getAsJsonObject().getAsJsonArray("stepModelInfos").get(0).getAsJsonObject();
        String content = model.get("stepmodelcontent").getAsString();
        // Puts an image before the first step's text so its load can change the layout; the
        // finally block restores the content for later tests.
        model.addProperty("stepmodelcontent", "<p><img src=\"https://oss.course-app.example/img/2001.png\"></p>" + content);
        try {
            // Pausing the requests makes the text lay out with the placeholder before the image
            // can arrive.
            Glide.with(app()).pauseRequests(); // the image arrives after the text is laid out
            CourseScheduleActivity hub = hub("2001", true);
            PlacementTest.imageHostSends(hub); // a 120 px square, not the placeholder's size
            clickUp(hub.findViewById(R.id.course_learning_status));
            TextView reader = row(list(hub, R.id.study_recycler, 2), 0).findViewById(R.id.html_tv);
            // The layout built at the placeholder size. The wait below ends once ReaderPage's
            // invalidateDrawable has rebuilt it.
            Layout placeholder = reader.getLayout();
            Glide.with(app()).resumeRequests();
            waitFor("the text laid out again at the image's size", () -> reader.getLayout() != placeholder);
        } finally {
            model.addProperty("stepmodelcontent", content);
            // Resumed again in finally so a failure partway through does not leave Glide paused
            // for other tests.
            Glide.with(app()).resumeRequests();
            PlacementTest.imageHostUnreachable();
        }
    }

    /** Practises chapter 2002 from its hub: records for the given time, waits for the score. */
    static CourseScheduleActivity practise(long millis) throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the microphone hears silence, at the pace of a real one (44100 Hz, 16 bit, mono)
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Sleeps as long as size bytes take at 88200 bytes per second (44100 samples of 2
                // bytes): 4410 bytes take 50 ms.
                LockSupport.parkNanos(size * 1000000000L / 88200);
                return size;
            }
        });
        CourseScheduleActivity hub = hub("2002", true);
        clickUp(hub.findViewById(R.id.oral_practice_status));
        waitFor("the card", () -> hub.findViewById(R.id.english_original_tv) != null
                && text(hub, R.id.english_original_tv).equals("I have a reservation under the name of Li."));
        click(hub, R.id.record_iv);
        // A real wait rather than idling, since the recorded length comes from the source's
        // wall-clock pacing.
        Thread.sleep(millis);
        click(hub, R.id.record_iv);
        // The score text ends with the points character once the upload and scoring are done.
        waitFor("the score", () -> text(hub, R.id.score_tv).endsWith("分"));
        return hub;
    }

    @Test
    public void oralPracticeRecordsUploadsScoresAndClocksIn() throws Exception {
        logInAsTheOwner();
        CourseScheduleActivity hub = practise(3000);
        JsonArray uploads = server.store().list("uploads");
        JsonObject upload = uploads.get(uploads.size() - 1).getAsJsonObject();
        assertTrue(upload.get("filePath").getAsString().endsWith(".wav"));
        // Three seconds were recorded; a tolerance of 1 allows for start and stop delays.
        assertEquals(3, upload.get("duration").getAsInt(), 1);
        assertTrue(text(hub, R.id.content_tv).length() > 0);
        screenshot(hub, "course_7_oral_score");
        // Counted before clocking in, so the new post is the one at this index.
        int posts = server.store().list("posts").size();
        click(hub, R.id.clock_in);
        waitFor("the completion page", () -> hub.findViewById(R.id.complete_title) != null);
        JsonObject post = server.store().list("posts").get(posts).getAsJsonObject();
        assertEquals(upload.get("filePath").getAsString(), post.get("audio").getAsString());
        assertEquals("2002", post.get("chapterId").getAsString());
    }

    @Test
    public void completionShowsStatsInvitesATeacherAndSharesAPoster() throws Exception {
        logInAsTheOwner();
        CourseScheduleActivity hub = practise(1000);
        click(hub, R.id.clock_in);
        waitFor("the stats", () -> hub.findViewById(R.id.signin_day_tv) != null && text(hub, R.id.signin_day_tv).length() > 0);
        View page = hub.getSupportFragmentManager().findFragmentById(R.id.fragment_content).getView();
        // The page shows the stored duration divided by 60 with integer division, e.g. 150 shows
        // "2".
        assertEquals(of("studies", "1002", "2002").get("studyDuration").getAsInt() / 60 + "",
                ((TextView) page.findViewById(R.id.study_time_tv)).getText().toString());
        screenshot(hub, "course_11_complete");
        clickText(hub, "邀请老师点评");
        waitFor("the invitation", () -> hub.findViewById(R.id.know_tv) != null);
        JsonArray posts = server.store().list("posts");
        // The invitation is stored against the newest post's blog id.
        assertNotNull(server.store().find("invites", "postcardid", posts.get(posts.size() - 1).getAsJsonObject().get("blogid").getAsString()));
        click(hub, R.id.know_tv);
        click(hub, R.id.share_tv);
        click(hub, R.id.share_wx_friends);
        waitFor("the poster", () -> hub.findViewById(R.id.poster_iv) != null);
        screenshot(hub, "course_12_poster");
        click(hub, R.id.share_timeline_tv);
        assertEquals("您还没有安装微信，请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void evaluationSavesStarsAndText() throws Exception {
        logInAsTheOwner();
        CourseScheduleActivity hub = hub("2002", true);
        clickUp(hub.findViewById(R.id.course_evaluation_status));
        View stars = hub.findViewById(R.id.rating_bar);
        // A touch at 3.5 fifths of the bar's width is recorded as a score of 4.
        touch(stars, 3.5f * stars.getWidth() / 5, 10);
        type(hub, R.id.feedback_et, "前台对话很实用");
        // The counter shows the 7 characters typed out of a 100-character limit.
        assertEquals("7/100", text(hub, R.id.count_tv));
        screenshot(hub, "course_8_evaluation");
        click(hub, R.id.submit_evaluation_btn);
        // The hub is back once the rating bar is gone and the status reads completed.
        waitFor("back on the hub", () -> hub.findViewById(R.id.rating_bar) == null && text(hub, R.id.course_evaluation_status).equals("已完成"));
        JsonObject feedback = of("feedbacks", "1002", "2002");
        assertEquals("4", feedback.get("score").getAsString());
        assertEquals("前台对话很实用", feedback.get("feedbackInfo").getAsString());
    }

    @Test
    public void quizChecksTheAnswersAndShowsTheResult() throws Exception {
        logInAsTheOwner();
        Activity chapters = chapterList("101");
        row(list(chapters, R.id.recycler_view, 3), 2).performClick();
        Activity quiz = follow(chapters).get();
        RecyclerView rv = list(quiz, R.id.recycler_view, 3);
        assertEquals("以下哪些是机场常用词？(多选)", rowText(rv, 2, R.id.quiz_title));
        // Rebinding every row checks that reused rows show only their own question's options.
        rv.getAdapter().notifyDataSetChanged();
        rv = list(quiz, R.id.recycler_view, 3);
        assertEquals("a rebound row shows its own options only", 3, ((ViewGroup) row(rv, 0).findViewById(R.id.options_group)).getChildCount());
        // Option indexes to pick for each question; the third question is multiple choice.
        int[][] picks = {{1}, {0}, {0, 1}};
        for (int i = 0; i < 3; i++) {
            // Submitting before the last question is answered must be refused, and no answers may
            // be stored.
            if (i == 2) {
                click(quiz, R.id.submit_test_result);
                assertEquals("您还有部分题目未完成，马上去完善题目吧！", ShadowToast.getTextOfLatestToast());
                assertNull(of("quizAnswers", "1002", "2003"));
            }
            for (int k : picks[i]) {
                ((ViewGroup) row(rv, i).findViewById(R.id.options_group)).getChildAt(k).performClick();
            }
        }
        click(quiz, R.id.submit_test_result);
        waitFor("the result", () -> text(quiz, R.id.test_result_state_tv).length() > 0);
        assertEquals(quiz.getString(R.string.congratulations_passing_test), text(quiz, R.id.test_result_state_tv));
        screenshot(quiz, "course_9_quiz_result");
        // Multiple picks are stored as letters joined by a comma, in index order: 0 and 1 become
        // "A,B".
        assertEquals("A,B", of("quizAnswers", "1002", "2003").getAsJsonObject("answers").get("2003-q3").getAsString());
        // The finished flag may be set after the result shows, so it is waited for.
        waitFor("finished", () -> of("quizAnswers", "1002", "2003").get("finished").getAsBoolean());
    }
}
