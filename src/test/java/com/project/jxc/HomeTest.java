/*
 * Drives the Home tab of IndexActivity with Robolectric against the test server, reading the feed
 * as a RecyclerView whose rows are told apart by item view type. The static helpers at the end
 * scroll a row into view, read all of its texts as one '|'-separated string, turn banner positions
 * into ViewPager2 pages, and find the shown tab fragment or message page; FriendTest reuses texts.
 * Tests that change stored records set them back in a finally block, because other tests read the
 * same store. Several tests compare the api token before and after a refresh to show that a new
 * one was fetched.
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
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.project.jxc.app.IndexActivity;
import com.project.jxc.app.friend.clock.info.ClockInfoActivity;
import com.project.jxc.app.home.HomeFragment;
import com.project.jxc.app.home.apply.ApplyActivity;
import com.project.jxc.app.home.college.CollegeCourseActivity;
import com.project.jxc.app.home.course.CourseDetailActivity;
import com.project.jxc.app.home.message.MessageActivity;
import com.project.jxc.app.home.method.MethodCourseActivity;
import com.project.jxc.app.home.recommend.RecommendActivity;
import com.project.jxc.app.home.specialclass.SpecialClassActivity;
import com.project.jxc.app.login.LoginActivity;
import com.project.jxc.app.vip.VipFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import me.spark.mvvm.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The Home tab: its feed from the server, the shortcuts, messages and the update prompt.
 */
public class HomeTest extends AppTest {

    @Test
    public void theFeedShowsTheServersItemsAndPullToRefreshReloadsThem() throws Exception {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        RecyclerView feed = homeFeed(index);
        assertFalse("the api token is kept", SPUtils.getInstance().getToken().isEmpty());
        // types holds the view type of each position, so indexOf(t) is the first row of type t and
        // lastIndexOf(t) the last.
        List<Integer> types = types(feed);
        // Each of these types must appear at least once; the message includes all the types so
        // that a failure shows what was there.
        for (int type : new int[]{0, 1, 3, 4, 5, 6, 7, 9}) {
            assertTrue("item type " + type + " in " + types, types.contains(type));
        }
        assertTrue(texts(row(feed, types.indexOf(9))).contains("外教口语一对一体验课|25 分钟外教一对一"));
        assertTrue(texts(row(feed, types.indexOf(7))).contains("英语学院·每周精讲"));
        assertTrue(texts(row(feed, types.indexOf(3))).contains("旅游英语口语|机场、酒店、点餐"));
        // lastIndexOf(3) picks the last course row, not the first one checked above.
        assertTrue(texts(row(feed, types.lastIndexOf(3))).contains("雅思听力突破"));

        // The objects find returns are edited in place, and the next feed load is expected to
        // reflect the edits, so finally restores both.
        JsonObject p1 = server.store().find("products", "id", "p1"), p3 = server.store().find("products", "id", "p3");
        p1.addProperty("productName", "外教口语一对一正式课");
        // Status 0 is expected to take p3 off the reloaded feed.
        p3.addProperty("productStatus", 0);
        try {
            // The token before the refresh, kept to show that the reload fetched a new one.
            String token = SPUtils.getInstance().getToken();
            refresh(index);
            // Each check idles 100 ms; the row position comes from the earlier types list, so the
            // item count is checked first to keep row() from failing on a shorter feed.
            waitFor("the reloaded feed", () -> {
                idleFor(100);
                return feed.getAdapter().getItemCount() > types.indexOf(9) && texts(row(feed, types.indexOf(9))).contains("外教口语一对一正式课");
            });
            assertFalse(texts(row(feed, types.indexOf(9))).contains("雅思口语题库精选"));
            assertFalse("a fresh api token", token.equals(SPUtils.getInstance().getToken()));
        } finally {
            p1.addProperty("productName", "外教口语一对一体验课");
            p3.addProperty("productStatus", 1);
        }
    }

    @Test
    public void bannerAndTheVipShortcutSwitchToTheVipTab() throws Exception {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        RecyclerView feed = homeFeed(index);
        // Row 1 holds the quick shortcuts, which the next test also uses.
        row(feed, 1).findViewById(R.id.quick_vip_custom).performClick();
        idle();
        assertTrue(shown(index) instanceof VipFragment);
        click(index, R.id.tab_home);
        assertTrue(shown(index) instanceof HomeFragment);
        // Banner position 2 switches tabs rather than starting an activity.
        banner(feed, 2).performClick();
        idle();
        assertTrue(shown(index) instanceof VipFragment);
    }

    @Test
    public void shortcutsOpenTheirScreensOrTheLoginScreen() throws Exception {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        RecyclerView feed = homeFeed(index);
        // The first rows of the college and course sections; the row just before each one holds
        // that section's more_tv.
        int college = types(feed).indexOf(7), course = types(feed).indexOf(3);
        // The two special-class shortcuts differ only in the isSpecial extra, "1" or "2".
        opens(index, row(feed, 1).findViewById(R.id.quick_special_class), SpecialClassActivity.class, "1");
        opens(index, row(feed, 1).findViewById(R.id.quick_advanced_class), SpecialClassActivity.class, "2");
        opens(index, row(feed, 1).findViewById(R.id.college_course), CollegeCourseActivity.class, null);
        // This test never logs in, and this shortcut is expected to lead to login.
        opens(index, row(feed, 1).findViewById(R.id.demand_coustom), LoginActivity.class, null);
        opens(index, banner(feed, 0), RecommendActivity.class, null);
        opens(index, banner(feed, 1), MethodCourseActivity.class, null);
        opens(index, banner(feed, 3), ApplyActivity.class, null);
        opens(index, row(feed, college - 1).findViewById(R.id.more_tv), CollegeCourseActivity.class, null);
        opens(index, row(feed, course - 1).findViewById(R.id.more_tv), SpecialClassActivity.class, "1");
        opens(index, row(feed, course), CourseDetailActivity.class, null);
        // right_frame is the title button that opens messages once logged in; here it leads to
        // login.
        opens(index, index.findViewById(R.id.right_frame), LoginActivity.class, null);
    }

    /** Tapping the view starts the screen (with the isSpecial extra if given), and it opens. */
    static void opens(IndexActivity index, View view, Class<?> screen, String isSpecial) throws Exception {
        // performClick returns true only when a click listener ran, so a tap that does nothing
        // fails here.
        assertTrue(view.performClick());
        idle();
        // peek leaves the intent in the queue, so follow can open it below.
        Intent next = shadowOf(index).peekNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // A null expectation passes only when the extra is absent.
        assertEquals(isSpecial, next.getStringExtra("isSpecial"));
        // The opened screen must not finish itself straight away.
        assertFalse(follow(index).get().isFinishing());
    }

    @Test
    public void messagesListFromTheServerAndReadingOneLowersTheUnreadCount() throws Exception {
        // The app marks message 2 and review 1 as read during the test; finally marks them unread
        // again for the other tests.
        JsonObject msg = server.store().find("messages", "id", "2"), review = server.store().find("reviews", "id", "1");
        try {
            logIn("13800000002", "student123");
            IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
            homeFeed(index);
            waitFor("the unread count", () -> "2".equals(badge(index)));

            click(index, R.id.right_frame);
            MessageActivity messages = (MessageActivity) follow(index).get();
            RecyclerView system = messages.findViewById(R.id.msg_recycler);
            waitFor("system messages", () -> system.getAdapter().getItemCount() == 2);
            // A short idle lays out the rows, so the first view holder exists.
            idleFor(20);
            View unread = system.findViewHolderForAdapterPosition(0).itemView;
            assertTrue(texts(unread).startsWith("您的 VIP 体验课订单尚未支付"));
            assertEquals(View.VISIBLE, unread.findViewById(R.id.unread_dot).getVisibility());
            unread.performClick();
            idle();
            Activity detail = follow(messages).get();
            assertTrue(text(detail, R.id.msg_content).startsWith("您的 VIP 体验课订单尚未支付"));
            // The server's record itself flips to read, not just the dot on screen.
            waitFor("the message marked read", () -> msg.get("read").getAsBoolean());
            assertEquals(View.GONE, system.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.unread_dot).getVisibility());

            TabLayout tabs = messages.findViewById(R.id.tab_layout);
            tabs.getTabAt(1).select();
            waitFor("review messages", () -> {
                idleFor(100);
                RecyclerView reviews = visibleList(messages);
                // The list must differ from the system list, which proves the second tab's page is
                // the resumed one.
                return reviews != system && reviews.getAdapter().getItemCount() == 1;
            });
            View row = visibleList(messages).findViewHolderForAdapterPosition(0).itemView;
            assertTrue(texts(row).startsWith("Emma老师|Great job!"));
            row.performClick();
            idle();
            assertEquals(ClockInfoActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
            waitFor("the review marked read", () -> review.get("isRead").getAsBoolean());

            // The badge is reloaded with the feed, and null means it is hidden.
            refresh(index);
            waitFor("no unread messages", () -> {
                idleFor(100);
                return badge(index) == null;
            });
        } finally {
            msg.addProperty("read", false);
            review.addProperty("isRead", false);
        }
    }

    @Test
    public void theUpdatePromptShowsOnlyForAnotherVersionAndDownloadsFromTheServer() throws Exception {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        homeFeed(index);
        // A real sleep plus idling, so that a version check answered late would still have shown
        // its prompt before the null checks.
        Thread.sleep(300);
        idleFor(500);
        assertNull("no prompt for the app's own version 1.0.0", index.findViewById(R.id.update_msg));
        assertNull(shadowOf(index).getLastRequestedPermission());

        // A content record of type 10, titled with a version other than the app's own, is what is
        // expected to trigger the prompt.
        JsonObject update = server.store().add("contents", new JsonObject());
        update.addProperty("id", "99");
        update.addProperty("contentType", 10);
        update.addProperty("contentTitle", "1.1.0");
        update.addProperty("contentDescr", "<p>1. 新增学习报告</p>");
        update.addProperty("contentLink", server.url() + "/download/update.apk");
        try {
            refresh(index);
            // The prompt asks for storage first; the dialog text is checked only after the grant
            // below.
            waitFor("the storage permission asked", () -> {
                idleFor(100);
                return shadowOf(index).getLastRequestedPermission() != null;
            });
            assertEquals(1000, shadowOf(index).getLastRequestedPermission().requestCode);
            String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Robolectric records permission requests but does not answer them, so the test grants
            // the permission and calls the result callback with the same code, 1000.
            shadowOf(index.getApplication()).grantPermissions(storage);
            index.onRequestPermissionsResult(1000, storage, new int[]{PackageManager.PERMISSION_GRANTED});
            idle();
            // The HTML description is shown as plain text; trim drops surrounding whitespace.
            assertEquals("1. 新增学习报告", text(index, R.id.update_msg).trim());

            click(index, R.id.confirm_tv);
            Intent[] install = new Intent[1];
            waitFor("the installer", () -> {
                // Drains every started activity and keeps any whose MIME type is the APK package
                // type, so intents started before it cannot hide it.
                for (Intent i; (i = shadowOf(index).getNextStartedActivity()) != null; ) {
                    if ("application/vnd.android.package-archive".equals(i.getType())) {
                        install[0] = i;
                    }
                }
                return install[0] != null;
            });
            // The download lands under the app's files dir, and its bytes must match the server's
            // file exactly.
            File apk = new File(index.getFilesDir(), "apk/update.apk");
            assertEquals("jxc update package 1.1.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        } finally {
            server.store().remove("contents", update);
        }
    }

    @Test
    public void anExpiredTokenLogsTheUserOutAndTheFeedReloadsWithAFreshToken() throws Exception {
        logIn("13800000002", "student123");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        homeFeed(index);
        waitFor("the unread count", () -> badge(index) != null);
        String token = SPUtils.getInstance().getToken();
        // From here on, the server rejects the current token.
        server.expireTokens();
        refresh(index);
        waitFor("the logout", () -> {
            idleFor(100);
            return !App.getInstance().isAppLogin();
        });
        assertEquals("token expired", ShadowToast.getTextOfLatestToast());
        // The stored user id is cleared to the empty string, not null.
        assertEquals("", SPUtils.getInstance().getUserId());
        // homeFeed is called again to wait for the feed loaded after the logout.
        RecyclerView feed = homeFeed(index);
        assertTrue(texts(row(feed, feed.getAdapter().getItemCount() - 1)).contains("雅思听力突破"));
        // A new token was fetched for the logged-out feed.
        assertFalse(token.equals(SPUtils.getInstance().getToken()));
    }

    /** Pulls the home feed to refresh, as the user does. */
    static void refresh(IndexActivity index) {
        ((SmartRefreshLayout) index.findViewById(R.id.refreshLayout)).autoRefresh();
    }

    /** The unread count the home title shows, or null if it shows none. */
    static String badge(IndexActivity index) {
        // The second child of right_frame is read as the count label; a hidden label gives null,
        // whatever text it still holds.
        TextView badge = (TextView) ((ViewGroup) index.findViewById(R.id.right_frame)).getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    /** The message list of the page the message screen shows. */
    static RecyclerView visibleList(MessageActivity messages) {
        // The resumed fragment is the page on screen; if no fragment is resumed, this returns
        // null.
        for (Fragment f : messages.getSupportFragmentManager().getFragments()) {
            if (f.isResumed()) {
                return f.getView().findViewById(R.id.msg_recycler);
            }
        }
        return null;
    }

    /** The fragment the Index activity shows. */
    static Fragment shown(IndexActivity index) {
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            // Hidden tab fragments stay attached, so only a fragment in fragment_content that is
            // not hidden counts, and the first match wins.
            if (f.getId() == R.id.fragment_content && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** The page of the home banner that shows the image at the position. */
    static View banner(RecyclerView feed, int position) {
        Banner banner = row(feed, 0).findViewById(R.id.home_banner);
        // Autoplay is stopped, so the page set below is not moved on before it is read.
        banner.stop();
        // With infinite looping, the adapter has an extra page before the first image, so image 2
        // is page 3; without looping, the two numbers are equal.
        int page = banner.isInfiniteLoop() ? position + 1 : position;
        banner.setCurrentItem(page, false);
        idleFor(20);
        // The ViewPager2's first child is its inner RecyclerView, where the page's view holder is
        // found.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        return pages.findViewHolderForAdapterPosition(page).itemView;
    }

    /** The item types of the feed's rows, in order. */
    static List<Integer> types(RecyclerView feed) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            types.add(feed.getAdapter().getItemViewType(i));
        }
        return types;
    }

    /** The feed row at the position, scrolled into view. */
    static View row(RecyclerView feed, int position) {
        // Scrolling and a short idle lay the row out, so it has a view holder.
        feed.scrollToPosition(position);
        idleFor(20);
        RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(position);
        // Fails with the position in the message when the row still has no holder.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Every text the view and its children show, each followed by '|'. */
    static String texts(View view) {
        // A TextView ends the walk with its own text plus '|'; a row holding "A" and then "B"
        // gives "A|B|".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        // Views that are neither text nor groups add nothing; groups add their children's texts in
        // child order, depth first.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
