/*
 * Drives the study-friend screens with Robolectric against the test server, and checks both what
 * the views show and what the server's store holds afterwards. Helpers find a post's row by title
 * in a list's adapter data, scroll it into view, then read or tap one of its views. keyboardUp and
 * popup reach the comment popup that opens after a comment button is tapped. Because the store is
 * shared, tests read counts before acting and compare against them, and tests that add posts
 * remove them in a finally block. The voice test feeds a generated tone to the recorder and checks
 * the resulting MP3 file and its upload.
 */
package com.project.jxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.project.jxc.app.IndexActivity;
import com.project.jxc.app.audio.record.AudioFileFunc;
import com.project.jxc.app.audio.record.MediaPlayerHelper;
import com.project.jxc.app.friend.adapter.StudyFirendAdapter;
import com.project.jxc.app.friend.bean.StudyFirendBean;
import com.project.jxc.app.friend.clock.ClockInFragment;
import com.project.jxc.app.friend.clock.info.ClockInfoActivity;
import com.project.jxc.app.friend.comment.TeacherCommentFragment;
import com.project.jxc.app.login.LoginActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The study-friend circle against the backend stand-in. Other tests add posts and
 * comments to the same server, so rows are found by title and counts compared with before.
 */
public class FriendTest extends AppTest {
    /**
     * Row lookups go by these titles, so each must match a stored post's posttitle exactly.
     */
    private static final String EMAIL = "Writing a Meeting Request 会议邀约"; // post 5002, by Lily
    private static final String AIRPORT = "At the Airport 机场值机"; // post 5001, by 小明, reviewed by the teacher
    private static final String HOTEL = "Hotel Check-in 酒店入住"; // post 5003, by 小明

    /** The "all clock-ins" page of the Study friends tab, once its first page arrived. */
    private static RecyclerView allClockIns(IndexActivity index) {
        // Page 1 of the tab's pager is set without smooth scrolling, so no scroll animation has to
        // finish first.
        click(index, R.id.tab_study_firend);
        ((ViewPager) index.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        idleFor(1000); // the pull-to-refresh animation that starts the first load
        return list(index, ClockInFragment.class, R.id.clock_recycler_view);
    }

    /** The list of the tab's page of that class, once it shows posts. */
    private static RecyclerView list(IndexActivity index, Class<? extends Fragment> page, int id) {
        // Waiting for a non-empty adapter means the first page of posts has arrived, so callers
        // can look up rows straight away.
        RecyclerView list = tabPage(index, page).findViewById(id);
        waitFor("the posts", () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Reads titles from the adapter's data, not from laid-out rows, so posts scrolled off
        // screen count too; the order follows the adapter, which row() relies on when it turns a
        // title into a position.
        for (StudyFirendBean.DataBean.ListBean post : ((StudyFirendAdapter) list.getAdapter()).getData()) {
            titles.add(post.getPosttitle());
        }
        return titles;
    }

    /** A view of the row showing the post with this title. */
    private static View row(RecyclerView list, String title, int id) {
        // The post must be in the adapter's data for its position to be found.
        int position = titles(list).indexOf(title);
        // Only rows on screen have a bound view holder, so the row is scrolled into view and laid
        // out before the lookup.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String rowText(RecyclerView list, String title, int id) {
        // Used for the like and comment counters, which the tests parse as integers or compare as
        // text.
        return ((TextView) row(list, title, id)).getText().toString();
    }

    /**
     * The soft keyboard the comment popup asks for, as the device shows it: the window's visible
     * part shrinks by its height; the popup sizes its panels from that and stops measuring.
     */
    static void keyboardUp(Activity activity) {
        // The visible frame is read first, so both display heights below are relative to the
        // window as it is now.
        View decor = activity.getWindow().getDecorView();
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        decor.getViewTreeObserver().dispatchOnGlobalLayout(); // measured without the keyboard
        // The two dispatches must see different heights; the 500 px between them is the keyboard
        // height the popup works with.
        display.setHeight(frame.height() - 500);
        decor.getViewTreeObserver().dispatchOnGlobalLayout(); // and with it
        // Puts the height back, so later layouts in the same test are not squeezed.
        display.setHeight(frame.height());
        idleFor(300);
    }

    /** The popup in front of the activity. */
    private static View popup(Activity activity) {
        // Relies on the popup having been added last; if the content has no children, getChildAt
        // gets -1 and returns null.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    private static boolean liked(String blogId, String userId) {
        // Scans every stored like; a like counts only when both its blog id and user id match as
        // strings, so duplicate rows still give true.
        for (JsonElement e : server.store().list("likes")) {
            JsonObject like = e.getAsJsonObject();
            if (like.get("blogid").getAsString().equals(blogId) && like.get("userid").getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theCircleListsPostsTakesALikeAndAComment() throws Exception {
        // For this login, the stored likes and reviews below are checked under user id 1003.
        logIn("13800000003", "student123");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        RecyclerView list = allClockIns(index);
        // containsAll ignores order and any extra posts other tests may have added.
        assertTrue(titles(list).containsAll(List.of(EMAIL, AIRPORT, HOTEL)));
        RecyclerView reviewed = list(index, TeacherCommentFragment.class, R.id.recycler_view);
        assertTrue("the teacher-comment page: reviewed posts only", titles(reviewed).contains(AIRPORT) && !titles(reviewed).contains(EMAIL));
        // Counts are read before acting, because the shared store may already hold likes and
        // comments from other tests; the checks below compare against these values plus one.
        int likes = Integer.parseInt(rowText(list, EMAIL, R.id.click_num));
        int comments = Integer.parseInt(rowText(list, EMAIL, R.id.content_num));

        row(list, EMAIL, R.id.like_ll).performClick();
        // The label changes only once the server answers, so the test waits for likes + 1: for
        // example, 3 before the tap means "4" here.
        waitFor("the like", () -> rowText(list, EMAIL, R.id.click_num).equals(String.valueOf(likes + 1)));
        assertEquals("Lily", rowText(list, EMAIL, R.id.like_nick_name));
        assertTrue(liked("5002", "1003"));

        // The popup and the raised keyboard must both be in place before the text field and send
        // button are looked up inside the popup.
        row(list, EMAIL, R.id.study_firend_comment).performClick();
        keyboardUp(index);
        ((TextView) popup(index).findViewById(R.id.input_comment_et)).setText("Nice email!");
        popup(index).findViewById(R.id.send_message).performClick();
        waitFor("the comment", () -> rowText(list, EMAIL, R.id.content_num).equals(String.valueOf(comments + 1)));
        screenshot(index, "friend_circle");
        // The review is found by its content, which only this test uses, rather than by its
        // position in the shared store.
        JsonObject review = server.store().find("reviews", "content", "Nice email!");
        assertEquals("5002", review.get("blogid").getAsString());
        assertEquals("1003", review.get("userid").getAsString());

        row(list, EMAIL, R.id.like_ll).performClick(); // a second tap takes the like back
        // Waiting for the original count, not a lower one, shows the second tap reverses the first
        // instead of adding another like.
        waitFor("the unlike", () -> rowText(list, EMAIL, R.id.click_num).equals(String.valueOf(likes)));
        assertFalse(liked("5002", "1003"));
    }

    @Test
    public void theCircleSendsALoggedOutUserToLoginAndRefusesAnEmptyComment() throws Exception {
        // There is no logIn here, so the screen starts logged out, and the like tap must start
        // LoginActivity.
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        RecyclerView list = allClockIns(index);
        row(list, EMAIL, R.id.like_ll).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());

        // Logs in on the screen that is already open, so the comment flow below runs as a
        // logged-in user without rebuilding the activity.
        logIn("13800000003", "student123");
        // The stored review count is taken beforehand, so the empty send can be shown to add none.
        int reviews = server.store().list("reviews").size();
        row(list, EMAIL, R.id.study_firend_comment).performClick();
        keyboardUp(index);
        // Sent with the input left empty.
        popup(index).findViewById(R.id.send_message).performClick();
        // Gives the toast time to show before it is read.
        idleFor(500);
        assertEquals("评论内容为空哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(reviews, server.store().list("reviews").size());
        popup(index).findViewById(R.id.record_iv).performClick(); // no microphone permission yet
        assertEquals("no recording without it", View.GONE, popup(index).findViewById(R.id.shade_view).getVisibility());
    }

    /** A course clock-in the user posted at that time; the test removes it again. */
    private static JsonObject post(String blogId, String userId, String time) {
        // Only the fields the list and calendar read are set; the object that add returns is what
        // the tests later hand to remove.
        JsonObject post = new JsonObject();
        post.addProperty("blogid", blogId);
        post.addProperty("userid", userId);
        post.addProperty("blogType", "1");
        post.addProperty("posttitle", "Post " + blogId);
        // posttime has the form "yyyy-MM-dd HH:mm", the shape clockInDays cuts the day from.
        post.addProperty("posttime", time);
        return server.store().add("posts", post);
    }

    @Test
    public void theCircleLoadsMorePagesUntilTheLast() throws Exception {
        List<JsonObject> added = new ArrayList<>();
        // Nine posts by user 1003, ids 590 to 598, dated 2020-01-01 to 2020-01-09; i + 1 stays a
        // single digit, so the "0" prefix always gives a two-digit day.
        for (int i = 0; i < 9; i++) {
            added.add(post("59" + i, "1003", "2020-01-0" + (i + 1) + " 08:00"));
        }
        try {
            // Counted after the additions, so total includes the nine new posts.
            int total = server.store().list("posts").size();
            IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
            RecyclerView list = allClockIns(index);
            // The first page shows 10 posts even though more exist, which leaves a second page to
            // load.
            assertEquals(10, list.getAdapter().getItemCount());
            // The list's parent is the refresh layout whose load-more and refresh are triggered
            // below.
            SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
            refresh.autoLoadMore();
            idleFor(1000);
            // Page 2 adds up to 10 more posts: with 13 posts in all, the list reaches 13; with 25,
            // it stops at 20.
            waitFor("page 2", () -> list.getAdapter().getItemCount() == Math.min(total, 20));
            // A duplicated title would shrink the set below the adapter count, so equal sizes mean
            // no post came twice across the two pages.
            assertEquals("no post twice", list.getAdapter().getItemCount(), new HashSet<>(titles(list)).size());
            idleFor(2000); // the load-more animation ends
            // Refreshing reloads from page 1, so the list drops back to 10 posts rather than
            // keeping both pages.
            refresh.autoRefresh();
            idleFor(1000);
            waitFor("page 1 again", () -> list.getAdapter().getItemCount() == 10);
        } finally {
            // Removing the nine posts keeps counts right for the other tests that share the store,
            // even when an assertion above fails.
            added.forEach(p -> server.store().remove("posts", p));
        }
    }

    /** A clock-in post's page, opened as the calendar list opens it. */
    private static Activity clockInfo(String blogId) {
        // Only the blogId extra is set, the way the screen is opened from the calendar list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClockInfoActivity.class).putExtra("blogId", blogId);
        Activity info = Robolectric.buildActivity(ClockInfoActivity.class, intent).setup().get();
        // An empty post_content means the post has not arrived yet.
        waitFor("the post", () -> text(info, R.id.post_content).length() > 0);
        return info;
    }

    private static void grantRecording() {
        // Grants microphone and storage access up front, so the recording paths run instead of the
        // no-permission path that the second test checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void aClockInPostPlaysTakesALikeAndATextComment() throws Exception {
        logIn("13800000003", "student123");
        grantRecording();
        Activity info = clockInfo("5001");
        assertEquals("Could I have a window seat, please?", text(info, R.id.post_content));
        ViewGroup comments = info.findViewById(R.id.comment_ll);
        int before = comments.getChildCount();

        // ShadowMediaPlayer needs media info for a data source before it can prepare it, so this
        // URL is registered with a 6000 ms duration.
        String audio = server.url() + "/upload/audio/5001.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(6000, 0));
        click(info, R.id.audio_ll);
        idleFor(100);
        // 6000 ms is 6 s, which the helper is expected to show as "00:06".
        assertEquals("the post's recording plays", "00:06", MediaPlayerHelper.duration(audio));

        // The like state for this post and user 1003 may already be either way, so it is read
        // first; the two taps below toggle it and must end where they started.
        boolean likedBefore = liked("5001", "1003");
        String likes = text(info, R.id.click_num);
        click(info, R.id.like_ll);
        // Waits for any change in the label, since whether it goes up or down depends on
        // likedBefore.
        waitFor("the like toggled", () -> !likes.equals(text(info, R.id.click_num)));
        assertEquals(!likedBefore, liked("5001", "1003"));
        click(info, R.id.like_ll);
        waitFor("the like toggled back", () -> likes.equals(text(info, R.id.click_num)));
        assertEquals(likedBefore, liked("5001", "1003"));

        // The comment count is read from the screen before sending, so the check below is relative
        // to it.
        int count = Integer.parseInt(text(info, R.id.content_num));
        info.findViewById(R.id.study_firend_comment).performClick();
        keyboardUp(info);
        ((TextView) popup(info).findViewById(R.id.input_comment_et)).setText("Good pronunciation");
        popup(info).findViewById(R.id.send_message).performClick();
        // The new comment is appended as a child of comment_ll, so it lands at index before.
        waitFor("the comment", () -> comments.getChildCount() == before + 1);
        assertEquals(String.valueOf(count + 1), text(info, R.id.content_num));
        assertTrue(((TextView) comments.getChildAt(before).findViewById(R.id.nick_name)).getText().toString().endsWith("Good pronunciation"));
        assertEquals("5001", server.store().find("reviews", "content", "Good pronunciation").get("blogid").getAsString());
    }

    /** The microphone, as the device gives it: a 440 Hz tone, in real time. */
    private static final ShadowAudioRecord.AudioRecordSource TONE = new ShadowAudioRecord.AudioRecordSource() {
        // sample keeps counting across calls, so consecutive buffers continue the same sine wave
        // rather than restarting it; every recording that uses TONE shares this field.
        private long sample;

        @Override
        public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
            // 88200 bytes per second is 44100 two-byte samples per second, so a 4096-byte read
            // sleeps 4096000 / 88200 = 46 ms, and the recording proceeds in real time.
            SystemClock.sleep(size * 1000L / 88200);
            // Writes one 16-bit sample per pair of bytes; if size is odd, the final byte is left
            // unwritten but is still counted in the returned size.
            for (int i = offset; i + 1 < offset + size; i += 2, sample++) {
                // The amplitude is 8000 out of the 32767 a short can hold; sample / 44100 is the
                // time in seconds, so the phase advances 440 cycles per second.
                short v = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample / 44100));
                // Little-endian: the low byte first, then the high byte.
                buffer[i] = (byte) v;
                buffer[i + 1] = (byte) (v >> 8);
            }
            // Returns size whatever the offset or the blocking flag.
            return size;
        }
    };

    @Test
    public void aVoiceCommentIsRecordedConvertedToMp3AndSent() throws Exception {
        logIn("13800000002", "student123");
        grantRecording();
        // Set before the popup records, so the recorder reads the tone.
        ShadowAudioRecord.setSource(TONE);
        Activity info = clockInfo("5002");
        ViewGroup comments = info.findViewById(R.id.comment_ll);
        int before = comments.getChildCount();
        info.findViewById(R.id.study_firend_comment).performClick();
        keyboardUp(info);
        View popup = popup(info);
        popup.findViewById(R.id.record_iv).performClick();
        // A real sleep, not looper idling: TONE sleeps in real time, so 1.5 s of wall clock gives
        // about 1.5 s of audio.
        Thread.sleep(1500);
        popup.findViewById(R.id.record_complete_iv).performClick();
        // Each check idles 500 ms first, giving the MP3 conversion time to finish, after which the
        // popup shows the audition control.
        waitFor("the MP3", () -> {
            idleFor(500);
            return popup.findViewById(R.id.click_audition).getVisibility() == View.VISIBLE;
        });
        File mp3 = new File(AudioFileFunc.getMp3FilePath());
        byte[] head = Files.readAllBytes(mp3.toPath());
        // An MPEG audio frame starts with an 11-bit sync word of ones: all of the first byte and
        // the top three bits of the second.
        assertTrue("an MPEG audio frame", (head[0] & 0xFF) == 0xFF && (head[1] & 0xE0) == 0xE0);
        long size = mp3.length();
        // 96 kbit/s is 12000 bytes per second, so 1.5 s comes to about 18000 bytes; more than
        // 12000 shows over a second was encoded.
        assertTrue("1.5 s at 96 kbit/s", size > 12000);

        popup.findViewById(R.id.send_message).performClick();
        waitFor("the voice comment", () -> comments.getChildCount() == before + 1);
        assertEquals(View.VISIBLE, comments.getChildAt(before).findViewById(R.id.card_audio).getVisibility());
        // The newest review is taken to be the last one in the stored list.
        JsonElement review = server.store().list("reviews").get(server.store().list("reviews").size() - 1);
        assertEquals("5002", review.getAsJsonObject().get("blogid").getAsString());
        // The review's audio path is the key to the upload record, whose stored size must match
        // the local file's size.
        JsonObject upload = server.store().find("uploads", "filePath", review.getAsJsonObject().get("audio").getAsString());
        assertEquals(size, upload.get("size").getAsLong());
        // Rounds up to whole seconds: 18000 bytes gives (18000 + 11999) / 12000 = 2.
        assertEquals("its length at 96 kbit/s", (size + 11999) / 12000, upload.get("duration").getAsLong());
        assertFalse("the recording is removed once sent", mp3.exists());
    }

    /** The days the calendar marks as clocked in. */
    private static List<String> markedDays(View calendar) {
        List<String> days = new ArrayList<>();
        ViewGroup grid = (ViewGroup) calendar;
        // Walks the calendar two levels deep, as rows of cells.
        for (int r = 0; r < grid.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                View cell = row.getChildAt(c);
                // A cell counts as marked only when its background is a plain ColorDrawable of
                // exactly this colour, so any other drawable or colour is skipped.
                if (cell.getBackground() instanceof ColorDrawable && ((ColorDrawable) cell.getBackground()).getColor() == 0xFFFFC107) {
                    // Marked cells are read as TextViews holding the day number with no leading
                    // zero, such as "5".
                    days.add(((TextView) cell).getText().toString());
                }
            }
        }
        return days;
    }

    /** The days of the month ("yyyy-MM") the user clocked in, as the server holds them. */
    private static List<String> clockInDays(String userId, String month) {
        // Days are kept as integers, so they sort numerically and are deduplicated by value.
        List<Integer> days = new ArrayList<>();
        for (JsonElement e : server.store().list("posts")) {
            String time = e.getAsJsonObject().get("posttime").getAsString();
            // Characters 8 and 9 of "yyyy-MM-dd HH:mm" are the day: "2020-01-05 08:00" gives 5.
            int day = Integer.parseInt(time.substring(8, 10));
            // startsWith(month) with "yyyy-MM" keeps only that month, and a day with several posts
            // is added only once.
            if (e.getAsJsonObject().get("userid").getAsString().equals(userId) && time.startsWith(month) && !days.contains(day)) {
                days.add(day);
            }
        }
        // A null comparator sorts in natural, ascending order, the order in which the calendar's
        // cells read.
        days.sort(null);
        List<String> out = new ArrayList<>();
        // Converted back to strings with no leading zero, the form the cells show, so the two
        // lists compare with equals.
        days.forEach(d -> out.add(String.valueOf(d)));
        return out;
    }

    @Test
    public void myPracticeMarksClockInDaysAndReloadsOnMonthChange() throws Exception {
        // ISO dates print as "yyyy-MM-dd", so the first seven characters are the month;
        // minusMonths(1) in January gives December of the year before.
        String thisMonth = LocalDate.now().toString().substring(0, 7);
        String lastMonth = LocalDate.now().minusMonths(1).toString().substring(0, 7);
        // A post by user 1002 on the 15th of last month, so switching back one month has a day to
        // mark; it is removed in finally.
        JsonObject old = post("5990", "1002", lastMonth + "-15 08:00");
        try {
            logIn("13800000002", "student123");
            IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
            click(index, R.id.tab_mine);
            click(index, R.id.my_exercise);
            // Opens the screen the tap started; that screen then needs time for its first load.
            Activity detail = follow(index).get();
            idleFor(1000);
            RecyclerView list = detail.findViewById(R.id.recycler_view);
            waitFor("my clock-ins", () -> list.getAdapter().getItemCount() > 0);
            View calendar = detail.findViewById(R.id.calendarView);
            // The marks must equal the server's days for this month exactly and in order, not just
            // include them.
            waitFor("this month's marks", () -> markedDays(calendar).equals(clockInDays("1002", thisMonth)));
            screenshot(detail, "friend_my_practice");

            // switch_left_iv moves the calendar one month back.
            click(detail, R.id.switch_left_iv);
            // Waiting on "15" first tells the new month's marks apart from the old ones; only then
            // is the full list compared.
            waitFor("last month's marks", () -> markedDays(calendar).contains("15"));
            assertEquals(clockInDays("1002", lastMonth), markedDays(calendar));

            click(detail, R.id.switch_left_iv); // a month without clock-ins
            // texts ends every text with '|', so the count is matched only as a whole TextView's
            // text.
            waitFor("its count", () -> HomeTest.texts(calendar.getRootView()).contains("|本月打卡0天|"));
        } finally {
            server.store().remove("posts", old);
        }
    }

    /** Picks an option of the choice sheet in front of the activity. */
    private static void choose(Activity activity, String option) {
        // Idles first so the sheet's rows are laid out; only rows that are currently laid out are
        // searched.
        RecyclerView options = popup(activity).findViewById(R.id.vip_choose_recycler);
        idle();
        for (int i = 0; i < options.getChildCount(); i++) {
            View item = options.getChildAt(i);
            if (option.equals(((TextView) item.findViewById(R.id.choose_tv)).getText().toString())) {
                item.performClick();
                return;
            }
        }
        // An option missing from the sheet fails the test at once instead of waiting.
        throw new AssertionError("no option " + option);
    }

    /** Whether the list shows these posts and every one of the course. */
    private static boolean showsOnly(RecyclerView list, String course, String... titles) {
        for (StudyFirendBean.DataBean.ListBean post : ((StudyFirendAdapter) list.getAdapter()).getData()) {
            // With a null course, every post passes this check; otherwise, a single post of
            // another course makes the method return false.
            if (course != null && !course.equals(post.getCourseName())) {
                return false;
            }
        }
        // Other posts may be present besides the given titles; with no titles given, this is true
        // whenever the course check passed.
        return titles(list).containsAll(List.of(titles));
    }

    @Test
    public void aTeacherFiltersStudentsPostsByCourseTypeTeacherAndReview() throws Exception {
        logIn("13800000001", "teacher123");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        click(index, R.id.tab_study_firend);
        assertEquals("the comment button shows for teachers", View.VISIBLE, index.findViewById(R.id.comment_rl).getVisibility());
        click(index, R.id.comment_rl);
        Activity filter = follow(index).get();
        RecyclerView list = filter.findViewById(R.id.filter_recycler);
        // The filter screen starts with the posts that are not yet reviewed.
        waitFor("the posts not reviewed yet", () -> titles(list).containsAll(List.of(EMAIL, HOTEL)));
        assertFalse(titles(list).contains(AIRPORT));

        // filter_one_ll opens the course choice, and choose picks an option from the sheet it
        // shows.
        click(filter, R.id.filter_one_ll);
        choose(filter, "旅游英语口语");
        waitFor("one course's posts", () -> !titles(list).contains(EMAIL) && showsOnly(list, "旅游英语口语", HOTEL));
        // review_tv switches to reviewed posts while the course filter stays in force.
        click(filter, R.id.review_tv);
        waitFor("the reviewed ones", () -> !titles(list).contains(HOTEL) && showsOnly(list, "旅游英语口语", AIRPORT));

        // Picks the teacher first, then clears the course with the "all" option, so the teacher
        // and review filters remain while the course label returns to its default text.
        click(filter, R.id.filter_three_ll);
        choose(filter, "Emma老师");
        click(filter, R.id.filter_one_ll);
        choose(filter, "全部");
        // With a null course, posts of any course pass, since only the teacher and review filters
        // remain.
        waitFor("Emma's students' reviewed posts", () -> "课程类型".equals(text(filter, R.id.course_type_tv)) && showsOnly(list, null, AIRPORT));
        assertEquals("Emma老师", text(filter, R.id.teacher_tv));
        screenshot(filter, "friend_filter_students");
    }
}
