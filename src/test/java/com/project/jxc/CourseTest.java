package com.project.jxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.project.jxc.app.IndexActivity;
import com.project.jxc.app.audio.player.PlayMode;
import com.project.jxc.app.audio.player.PlaybackService;
import com.project.jxc.app.home.course.CourseDetailActivity;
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
 * Courses and chapter study (J12-J18, J20-J22) as a student who owns category 101 (1002) and one
 * who does not (1003) sees them.
 */
public class CourseTest extends AppTest {

    static RecyclerView list(Activity a, int id, int rows) {
        RecyclerView rv = a.findViewById(id);
        // the refresh layouts start loading with an animation, so the clock moves on while waiting
        waitFor(rows + " rows", () -> {
            idleFor(100);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() >= rows;
        });
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return rv;
    }

    static View row(RecyclerView rv, int pos) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos, holder);
        return holder.itemView;
    }

    static String rowText(RecyclerView rv, int pos, int id) {
        return ((TextView) row(rv, pos).findViewById(id)).getText().toString();
    }

    @Test
    public void homeOpensTheSpecialCatalogueAndACourseDetail() throws Exception {
        logIn("13800000002", "student123");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        RecyclerView home = list(index, R.id.home_recycler, 2);
        View quick = index.findViewById(R.id.quick_special_class);
        assertNotNull(quick);
        quick.performClick();
        Activity catalogue = follow(index).get();
        assertTrue(catalogue instanceof SpecialClassActivity);
        RecyclerView rv = list(catalogue, R.id.recycler_view, 3);
        assertEquals("旅游英语口语", rowText(rv, 0, R.id.category_name));
        assertEquals("已学2/3节", rowText(rv, 0, R.id.study_state_tv));
        assertEquals("未开通  共2节", rowText(rv, 1, R.id.study_state_tv));
        screenshot(catalogue, "course_1_catalogue");
        row(rv, 0).performClick();
        Intent next = shadowOf(catalogue).peekNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("categoryId"));
    }

    @Test
    public void detailListsLessonsAndBuyGoesToPay() throws Exception {
        logIn("13800000003", "student123");
        Activity catalogue = Robolectric.buildActivity(SpecialClassActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SpecialClassActivity.class).putExtra("isSpecial", "1")).setup().get();
        row(list(catalogue, R.id.recycler_view, 3), 0).performClick();
        Activity detail = follow(catalogue).get();
        assertEquals("¥199.0", text(detail, R.id.pruduct_sell_price));
        screenshot(detail, "course_2_detail");
        click(detail, R.id.go_pay);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("101", ((AppPayBean) pay.getSerializableExtra("AppPayBean")).getCourseCategoryId());
    }

    static Activity chapterList(String categoryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterListActivity.class)
                .putExtra("categoryId", categoryId).putExtra("categoryName", "旅游英语口语").putExtra("type", "2");
        return Robolectric.buildActivity(ChapterListActivity.class, intent).setup().get();
    }

    @Test
    public void chapterListStaysLockedForANonOwner() throws Exception {
        logIn("13800000003", "student123");
        Activity a = chapterList("101");
        RecyclerView rv = list(a, R.id.recycler_view, 3);
        assertEquals("Hotel Check-in 酒店入住", rowText(rv, 1, R.id.course_content));
        row(rv, 1).performClick();
        idle();
        assertEquals("课程未开通", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        screenshot(a, "course_3_chapters_locked");
    }

    @Test
    public void chapterListOpensTheStudyHubForTheOwner() throws Exception {
        logIn("13800000002", "student123");
        Activity a = chapterList("101");
        RecyclerView rv = list(a, R.id.recycler_view, 3);
        row(rv, 1).performClick();
        Activity hub = follow(a).get();
        assertTrue(hub instanceof CourseScheduleActivity);
        waitFor("chapter", () -> text(hub, R.id.chapter_title).length() > 0);
        assertEquals("Hotel Check-in 酒店入住", text(hub, R.id.chapter_title));
        assertEquals("已完成", text(hub, R.id.oral_practice_status));
        assertEquals("1".equals(study("1002", "2002").get("isEvaluate").getAsString()) ? "已完成" : "未评价",
                text(hub, R.id.course_evaluation_status));
        screenshot(hub, "course_4_hub");
        ArrayList<View> copy = new ArrayList<>();
        hub.getWindow().getDecorView().findViewsWithText(copy, "复制课件下载链接", View.FIND_VIEWS_WITH_TEXT);
        clickUp(copy.get(0));
        click(hub, R.id.copy_btn);
        ClipboardManager clipboard = (ClipboardManager) hub.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://oss.course-app.example/courseware/2002.pdf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    static PlaybackService service;

    /** The study hub of a chapter, with the host's part: the playback service it binds, and media the device can play. */
    static CourseScheduleActivity hub(String chapterId) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        service = Robolectric.setupService(PlaybackService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlaybackService.class), service.onBind(null));
        // as on a device, unbinding does not report the service as disconnected
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseScheduleActivity.class)
                .putExtra("Chapterid", chapterId).putExtra("type", "2");
        CourseScheduleActivity hub = Robolectric.buildActivity(CourseScheduleActivity.class, intent).setup().get();
        waitFor("chapter", () -> text(hub, R.id.chapter_title).length() > 0);
        return hub;
    }

    /** Clicks the view or the nearest parent that takes clicks (bound views carry no ids). */
    static void clickUp(Activity a, int id) {
        clickUp(a.findViewById(id));
    }

    static void clickUp(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    @Test
    public void studyPlaysTheLessonWithModeAndSpeedAndReportsTheTime() throws Exception {
        logIn("13800000002", "student123");
        CourseScheduleActivity hub = hub("2001");
        clickUp(hub, R.id.course_learning_status);
        RecyclerView steps = list(hub, R.id.study_recycler, 2);
        assertEquals("情景对话", rowText(steps, 0, R.id.title_two));
        click(hub, R.id.button_play_toggle);
        assertTrue(service.isPlaying());
        assertTrue(service.getPlayingSong().getPath().endsWith("/audio/2001/m1.mp3"));
        click(hub, R.id.playback_speed);
        hub.findViewById(R.id.speed_four).performClick();
        idle();
        assertEquals("1.2x", text(hub, R.id.playback_speed));
        assertEquals(1.2f, service.getSpeed(), 0);
        click(hub, R.id.player_type_fl);
        assertEquals(PlayMode.SINGLE, service.getPlayList().getPlayMode());
        click(hub, R.id.player_type_fl);
        assertEquals(PlayMode.LOOP, service.getPlayList().getPlayMode());
        screenshot(hub, "course_5_study");
        idleFor(3100);
        assertTrue("the loop goes on to the next clip", service.getPlayingSong().getPath().endsWith("/audio/2001/m2.mp3"));
        click(hub, R.id.button_play_toggle);
        assertTrue(!service.isPlaying());
        hub.onBackPressed();
        waitFor("study time", () -> num(study("1002", "2001"), "studyDuration") > 620);
    }

    static JsonObject study(String userId, String chapterId) {
        for (JsonElement e : server.store().list("studies")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsString().equals(userId) && o.get("chapterId").getAsString().equals(chapterId)) {
                return o;
            }
        }
        return null;
    }

    static int num(JsonObject o, String field) {
        return o == null || !o.has(field) ? 0 : o.get(field).getAsInt();
    }

    /** Taps the word in the reader text as a finger would. */
    static void tapWord(TextView reader, String word) {
        int at = reader.getText().toString().indexOf(word) + 1;
        Layout layout = reader.getLayout();
        int line = layout.getLineForOffset(at);
        float x = layout.getPrimaryHorizontal(at) + reader.getTotalPaddingLeft();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + reader.getTotalPaddingTop();
        reader.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        reader.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappedWordIsLookedUpAndMovesInAndOutOfTheNewWordBook() throws Exception {
        logIn("13800000002", "student123");
        CourseScheduleActivity hub = hub("2001");
        clickUp(hub, R.id.course_learning_status);
        RecyclerView steps = list(hub, R.id.study_recycler, 2);
        tapWord(row(steps, 0).findViewById(R.id.html_tv), "passport");
        waitFor("the look-up", () -> hub.findViewById(R.id.query_tv) != null);
        assertEquals("passport", text(hub, R.id.query_tv));
        assertEquals("n. 护照", text(hub, R.id.explains_tv));
        waitFor("in the book", () -> text(hub, R.id.word_state_tv).equals("移出生词本"));
        screenshot(hub, "course_6_word");

        click(hub, R.id.word_state_linear);
        click(hub, R.id.confirm_tv);
        waitFor("removed", () -> text(hub, R.id.word_state_tv).equals("加入生词本"));
        assertEquals(null, server.store().find("newWords", "word", "passport"));

        click(hub, R.id.word_state_linear);
        waitFor("added", () -> text(hub, R.id.word_state_tv).equals("移出生词本"));
        JsonObject saved = server.store().find("newWords", "word", "passport");
        assertEquals("1002", saved.get("userId").getAsString());
        assertEquals("2001", saved.get("chapterid").getAsString());
        assertEquals("[\"n. 护照\"]", saved.get("explains").getAsString());
    }

    /** Practises chapter 2002 on its hub: records for the given time, waits for the score. */
    static CourseScheduleActivity practise(long millis) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the microphone hears silence, at the pace of a real one (44100 Hz, 16 bit, mono)
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                LockSupport.parkNanos(size * 1000000000L / 88200);
                return size;
            }
        });
        CourseScheduleActivity hub = hub("2002");
        clickUp(hub, R.id.oral_practice_status);
        waitFor("the card", () -> hub.findViewById(R.id.english_original_tv) != null
                && text(hub, R.id.english_original_tv).equals("I have a reservation under the name of Li."));
        click(hub, R.id.record_iv);
        Thread.sleep(millis);
        click(hub, R.id.record_iv);
        waitFor("the score", () -> text(hub, R.id.score_tv).endsWith("分"));
        return hub;
    }

    @Test
    public void oralPracticeRecordsUploadsScoresAndClocksIn() throws Exception {
        logIn("13800000002", "student123");
        CourseScheduleActivity hub = practise(3000);
        JsonArray uploads = server.store().list("uploads");
        JsonObject upload = uploads.get(uploads.size() - 1).getAsJsonObject();
        assertTrue(upload.get("filePath").getAsString().endsWith(".wav"));
        assertEquals(3, upload.get("duration").getAsInt(), 1);
        assertTrue(text(hub, R.id.content_tv).length() > 0);
        screenshot(hub, "course_7_oral_score");

        int posts = server.store().list("posts").size();
        click(hub, R.id.clock_in);
        waitFor("the completion page", () -> hub.findViewById(R.id.complete_title) != null);
        JsonObject post = server.store().list("posts").get(posts).getAsJsonObject();
        assertEquals(upload.get("filePath").getAsString(), post.get("audio").getAsString());
        assertEquals("2002", post.get("chapterId").getAsString());
    }

    @Test
    public void completionShowsStatsInvitesATeacherAndSharesAPoster() throws Exception {
        logIn("13800000002", "student123");
        CourseScheduleActivity hub = practise(1000);
        click(hub, R.id.clock_in);
        waitFor("the stats", () -> hub.findViewById(R.id.signin_day_tv) != null && text(hub, R.id.signin_day_tv).length() > 0);
        View page = hub.getSupportFragmentManager().findFragmentById(R.id.fragment_content).getView();
        assertEquals(num(study("1002", "2002"), "studyDuration") / 60 + "", ((TextView) page.findViewById(R.id.study_time_tv)).getText().toString());
        screenshot(hub, "course_11_complete");

        ArrayList<View> invite = new ArrayList<>();
        hub.getWindow().getDecorView().findViewsWithText(invite, "邀请老师点评", View.FIND_VIEWS_WITH_TEXT);
        clickUp(invite.get(0));
        waitFor("the invitation", () -> hub.findViewById(R.id.know_tv) != null);
        String postId = server.store().list("posts").get(server.store().list("posts").size() - 1).getAsJsonObject().get("blogid").getAsString();
        assertNotNull(server.store().find("invites", "postcardid", postId));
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
        logIn("13800000002", "student123");
        CourseScheduleActivity hub = hub("2002");
        clickUp(hub, R.id.course_evaluation_status);
        View stars = hub.findViewById(R.id.rating_bar);
        float x = 3.5f * stars.getWidth() / 5;
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 10, 0));
        type(hub, R.id.feedback_et, "前台对话很实用");
        assertEquals("7/100", text(hub, R.id.count_tv));
        screenshot(hub, "course_8_evaluation");
        click(hub, R.id.submit_evaluation_btn);
        waitFor("back on the hub", () -> hub.findViewById(R.id.rating_bar) == null && text(hub, R.id.course_evaluation_status).equals("已完成"));
        JsonObject fb = null;
        for (JsonElement e : server.store().list("feedbacks")) {
            if (e.getAsJsonObject().get("chapterId").getAsString().equals("2002")) {
                fb = e.getAsJsonObject();
            }
        }
        assertEquals("4", fb.get("score").getAsString());
        assertEquals("前台对话很实用", fb.get("feedbackInfo").getAsString());
    }

    @Test
    public void quizChecksTheAnswersAndShowsTheResult() throws Exception {
        logIn("13800000002", "student123");
        Activity chapters = chapterList("101");
        row(list(chapters, R.id.recycler_view, 3), 2).performClick();
        Activity quiz = follow(chapters).get();
        RecyclerView rv = list(quiz, R.id.recycler_view, 3);
        assertEquals("以下哪些是机场常用词？(多选)", rowText(rv, 2, R.id.quiz_title));
        int[][] picks = {{1}, {0}, {0, 1}};
        for (int i = 0; i < 3; i++) {
            ViewGroup options = row(rv, i).findViewById(R.id.options_group);
            for (int k : picks[i]) {
                options.getChildAt(k).performClick();
            }
        }
        screenshot(quiz, "course_9_quiz");
        click(quiz, R.id.submit_test_result);
        waitFor("the result", () -> text(quiz, R.id.test_result_state_tv).length() > 0);
        assertEquals(quiz.getString(R.string.congratulations_passing_test), text(quiz, R.id.test_result_state_tv));
        screenshot(quiz, "course_10_quiz_result");
        JsonObject answers = server.store().find("quizAnswers", "chapterId", "2003").getAsJsonObject("answers");
        assertEquals("A,B", answers.get("2003-q3").getAsString());
        waitFor("finished", () -> server.store().find("quizAnswers", "chapterId", "2003").get("finished").getAsBoolean());
    }
}
