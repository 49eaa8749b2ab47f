/*
 * Drives the live-class screens under Robolectric against AppTest's server and checks two things:
 * what each screen shows, and what it wrote to the server's store. Static helpers find
 * RecyclerView rows, search a view tree for exact text, read the newest overlay in the content
 * frame and read a screen's private viewModel by reflection. liveRoom chains the home feed, the
 * login screen and a second tap to reach LivePlayerActivity. Tests that add sign-ups or room
 * members remove them in finally blocks, so later tests see the shared store as it was.
 */
package com.project.jxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.project.jxc.app.IndexActivity;
import com.project.jxc.app.home.HomeFragment;
import com.project.jxc.app.home.HomeViewModel;
import com.project.jxc.app.home.live.LiveActivity;
import com.project.jxc.app.home.live.LivePlayerActivity;
import com.project.jxc.app.home.live.LivePlayerViewModel;
import com.project.jxc.app.home.live.college.CollegeDetailActivity;
import com.project.jxc.app.home.live.collegecourse.CollegeLivePlayerActivity;
import com.project.jxc.app.home.live.collegecourse.LiveCollegeCourseActivity;
import com.project.jxc.app.home.live.publiccourse.PublicCourseActivity;
import com.project.jxc.app.login.LoginActivity;

import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;

import java.lang.reflect.Field;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.base.BaseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Live classes: college live courses, the interactive class, the public course, the college detail, the home shortcut.
 */
public class LiveTest extends AppTest {

    /** The row of the list at the position, once the list shows it. */
    static View row(Activity a, int list, int position) {
        // Polls through waitFor and idles 100 ms on each pass so the adapter can bind. The list is
        // looked up again on every pass because the screen may not have inflated it yet.
        waitFor("row " + position, () -> {
            idleFor(100);
            RecyclerView rv = a.findViewById(list);
            return rv != null && rv.findViewHolderForAdapterPosition(position) != null;
        });
        // Looked up again after the wait because the predicate only returns a boolean; the holder
        // is known to be bound at this point.
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view under the root that shows the text, or null. */
    static View withText(View v, String text) {
        // Depth-first and pre-order: a view is tested before its children, so the first match in
        // layout order wins. Only an exact match of the whole text counts.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // The instanceof check sits in the loop condition, so a leaf that is not a TextView ends
        // the loop at once and the method returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The popup shown last over the activity. */
    static View popup(Activity a) {
        // The content frame keeps its children in the order they were added, so the last child is
        // the overlay added most recently. With nothing shown over the screen, this returns the
        // screen's own layout root.
        ViewGroup content = a.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    static Object viewModel(Object screen) throws Exception {
        // getDeclaredField searches only the exact class given: BaseActivity for activities,
        // BaseFragment for everything else. If the object is not an instance of that class, f.get
        // throws IllegalArgumentException.
        Field f = (screen instanceof Activity ? BaseActivity.class : BaseFragment.class).getDeclaredField("viewModel");
        f.setAccessible(true);
        return f.get(screen);
    }

    /** The sign-ups the server stored for the live category. */
    static long applies(String userId, String categoryId) {
        // Counts the records that match both ids, so a single sign-up by user 1002 for category
        // 402 gives 1. A record that lacks userId or categoryId makes get return null, and
        // getAsString then throws.
        return server.store().list("applies").asList().stream().map(e -> e.getAsJsonObject())
                .filter(o -> userId.equals(o.get("userId").getAsString()) && categoryId.equals(o.get("categoryId").getAsString())).count();
    }

    static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The classroom service's record of the user in the room, or null. */
    static JsonObject member(String room, String user) {
        // Returns the first record whose room and user ids both match. With duplicates, only the
        // earliest stored one is ever returned.
        for (JsonElement e : server.store().list("roomUsers")) {
            JsonObject u = e.getAsJsonObject();
            if (room.equals(u.get("roomUuid").getAsString()) && user.equals(u.get("userUuid").getAsString())) {
                return u;
            }
        }
        return null;
    }

    /** The first live of the home feed's live strip (the strip is the row at the position). */
    static View live(RecyclerView feed, int strip) {
        // The strip row holds its own horizontal RecyclerView, which binds after the outer row
        // appears, so its first item needs a separate wait.
        RecyclerView lives = HomeTest.row(feed, strip).findViewById(R.id.horizontal_recycler);
        waitFor("the live strip", () -> lives.findViewHolderForAdapterPosition(0) != null);
        return lives.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * The live room of the college course, entered from the home feed's live strip as a new user
     * would: the tap asks for a login, the login reloads the feed (scrolled back up meanwhile),
     * the second tap enters.
     */
    static ActivityController<LivePlayerActivity> liveRoom(String phone) throws Exception {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        RecyclerView feed = homeFeed(index);
        // The first row with view type 8 is taken as the strip; the section title is read from the
        // row just above it, at strip - 1.
        int strip = HomeTest.types(feed).indexOf(8);
        assertEquals("学院直播课", rowText(HomeTest.row(feed, strip - 1), R.id.title_name));
        assertEquals("第13讲 旅行中的突发状况", rowText(live(feed, strip), R.id.category_title));
        // While logged out, the tap only launches LoginActivity; getNextStartedActivity removes
        // that intent from the shadow's queue.
        live(feed, strip).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
        logIn(phone, "student123");
        idleFor(100);
        // After the login the feed reloads; scrolling up brings the strip back into view so its
        // holder can be bound.
        feed.scrollBy(0, -1000);
        // The strip index is recomputed from a fresh feed lookup because the reload may place the
        // rows at new positions.
        live(feed, HomeTest.types(homeFeed(index)).indexOf(8)).performClick();
        return follow(index);
    }

    static RtmMessage message(RtmClient client, String text) {
        // The message is created by the same client that later sends it.
        RtmMessage m = client.createMessage();
        m.setText(text);
        return m;
    }

    @Test
    public void collegeLiveCourseShowsIntroAndTimetableAndOpensLiveOrReplay() throws Exception {
        logIn("13800000002", "student123");
        Activity a = Robolectric.buildActivity(LiveCollegeCourseActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        // Two tabs mean the course intro has loaded.
        waitFor("the intro", () -> tabs.getTabCount() == 2);
        screenshot(a, "live_college_intro");
        tabs.getTabAt(1).select();
        // Row 1 is a live lesson and starts LiveActivity with the room path as an extra. Row 2 is
        // a replay and opens CollegeLivePlayerActivity instead.
        View live = row(a, R.id.public_recycler, 1);
        screenshot(a, "live_college_list");
        assertEquals("第13讲 旅行中的突发状况", rowText(live, R.id.category_title));
        live.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://live.course-app.example/room/room-401", web.getStringExtra("classInLivePath"));

        row(a, R.id.public_recycler, 2).performClick();
        Activity replay = follow(a).get();
        assertTrue(replay instanceof CollegeLivePlayerActivity);
        waitFor("the teacher", () -> "David".equals(text(replay, R.id.user_name)));
        assertEquals("英语学院直播课", text(replay, R.id.category_name));
    }

    @Test
    public void liveClassJoinsTheBoardAndCarriesTheChat() throws Exception {
        ActivityController<LivePlayerActivity> c = liveRoom("13800000002");
        LivePlayerActivity a = c.get();
        try {
            TextView send = a.findViewById(R.id.send_msg);
            // The send button's enabled state is the signal that the chat channel is up; sending
            // is blocked until then.
            waitFor("the chat channel", send::isEnabled);
            assertEquals("请输入内容", send.getText().toString());
            LivePlayerViewModel model = (LivePlayerViewModel) viewModel(a);
            // A non-null mRoom on the view model marks the whiteboard room as joined.
            waitFor("the whiteboard room", () -> model.mRoom != null);
            // The 3-second idle lets the player's later network steps run before the classroom
            // membership record is checked.
            idleFor(3000);
            waitFor("the classroom entry", () -> member("room-401", "1002") != null);
            assertEquals("小明", member("room-401", "1002").get("userName").getAsString());

            send.performClick();
            idle();
            ((TextView) popup(a).findViewById(R.id.send_et)).setText("Hello, David!");
            popup(a).findViewById(R.id.send_msg).performClick();
            // The user's own message appears as row 0, with the sender's name followed by a colon.
            View msg = row(a, R.id.recycler_view, 0);
            assertEquals("小明:", rowText(msg, R.id.left_name));
            assertEquals("Hello, David!", rowText(msg, R.id.left_content));
            screenshot(a, "live_room_chat");

            ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).select();
            // The notice WebView may be created only when the tab is selected, so it is looked up
            // again on each poll.
            waitFor("the notice", () -> {
                idleFor(100);
                WebView notice = a.findViewById(R.id.web_view);
                return notice != null && shadowOf(notice).getLastLoadDataWithBaseURL() != null;
            });
            assertTrue(shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("旅行中的突发状况"));
        } finally {
            // Destroying and idling first lets any leave-time work finish before the member record
            // is removed from the store.
            c.destroy();
            idle();
            server.store().remove("roomUsers", member("room-401", "1002"));
        }
    }

    @Test
    public void aUserTheClassroomMutedCannotSendUntilTheTeacherLiftsIt() throws Exception {
        // Gson's fromJson parses leniently, so the unquoted keys and single-quoted values are
        // accepted. muteChat is set on this member record so the player reads the mute from the
        // room's user list.
        JsonObject muted = server.store().add("roomUsers", new Gson().fromJson("{roomUuid:'room-401',userUuid:'1003',"
                + "role:'audience',userToken:'t1003',muteChat:1}", JsonObject.class));
        ActivityController<LivePlayerActivity> c = liveRoom("13800000003");
        LivePlayerActivity a = c.get();
        try {
            TextView send = a.findViewById(R.id.send_msg);
            waitFor("the chat channel", send::isEnabled);
            idleFor(3000);
            // The button becomes enabled when the channel joins and is disabled again once the
            // user list reports the mute.
            waitFor("the user list", () -> !send.isEnabled());
            assertEquals("你已被禁言", send.getText().toString());

            // A second RTM client logs in as user 1001 and joins the same room channel, playing
            // the host.
            RtmClient teacher = RtmClient.createInstance(a, "YOUR_AGORA_APP_ID", null);
            RtmChannel channel = teacher.createChannel("room-401", null);
            teacher.login("", "1001", null);
            idle();
            channel.join(null);
            idle();
            // Each chat message carries cmd 3 and data.type 1. The sender's role in fromUser
            // decides whether a marker message is obeyed.
            String msg = "{cmd:3,data:{type:1,message:'%s',fromUser:{userUuid:'1001',userName:'David',role:'host'}}}";
            // The unmute marker is followed by the target user id; a host sending it re-enables
            // the button.
            channel.sendMessage(message(teacher, String.format(msg, "$$$解禁$$$1003")), null);
            channel.sendMessage(message(teacher, String.format(msg, "Welcome back, Lily")), null);
            idle();
            assertTrue(send.isEnabled());
            // Row 0 holds the host's plain chat message.
            assertEquals("David:", rowText(row(a, R.id.recycler_view, 0), R.id.left_name));
            assertEquals("Welcome back, Lily", rowText(row(a, R.id.recycler_view, 0), R.id.left_content));
            String student = "{cmd:3,data:{type:1,message:'%s',fromUser:{userUuid:'1002',userName:'Tom',role:'audience'}}}";
            // The same kind of marker, followed by user 1003, is sent under an audience role. It
            // must be ignored, so the button stays enabled.
            channel.sendMessage(message(teacher, String.format(student, "$$$禁言$$$1003")), null);
            idle();
            assertTrue("only the teacher mutes", send.isEnabled());
            channel.leave(null);
        } finally {
            c.destroy();
            idle();
            server.store().remove("roomUsers", muted);
        }
    }

    @Test
    public void publicCourseShowsIntroAndScheduleAndSignsUp() throws Exception {
        logIn("13800000002", "student123");
        Activity a = Robolectric.buildActivity(PublicCourseActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        waitFor("the intro", () -> tabs.getTabCount() == 2);
        View root = a.findViewById(android.R.id.content);
        assertNotNull(withText(root, "21 天口语打卡公开课"));
        // click_join_ll stays hidden until the user has signed up.
        assertEquals(View.GONE, a.findViewById(R.id.click_join_ll).getVisibility());
        tabs.getTabAt(1).select();
        assertEquals("Day 1 三句话自我介绍", rowText(row(a, R.id.public_recycler, 0), R.id.category_title));

        try {
            ((View) withText(root, "立即报名").getParent()).performClick();
            // Signing up first shows a popup with the group QR code.
            assertNotNull("the group QR code shows", popup(a).findViewById(R.id.group_qr_code));
            waitFor("the sign-up", () -> a.findViewById(R.id.click_join_ll).getVisibility() == View.VISIBLE);
            screenshot(a, "live_public_applied");
            assertEquals(1, applies("1002", "402"));
        } finally {
            // Takes the sign-up out of the shared store, so other tests start with no applies for
            // this user.
            server.store().remove("applies", server.store().find("applies", "userId", "1002"));
        }
    }

    @Test
    public void collegeDetailShowsTheLiveStateAndSignsUp() throws Exception {
        logIn("13800000002", "student123");
        // The activity reads the category to show from the categoryId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollegeDetailActivity.class).putExtra("categoryId", "401");
        Activity a = Robolectric.buildActivity(CollegeDetailActivity.class, intent).setup().get();
        View root = a.findViewById(android.R.id.content);
        // The detail has loaded once the sign-up count shows zero.
        waitFor("the detail", () -> withText(root, "已报名0人") != null);
        assertNotNull(withText(root, "英语学院直播课"));
        assertNotNull(withText(root, "David"));
        screenshot(a, "live_college_detail");

        try {
            click(a, R.id.into_group_btn);
            // After signing up, into_group_btn is hidden and click_join_ll is shown.
            waitFor("the sign-up", () -> a.findViewById(R.id.into_group_btn).getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, a.findViewById(R.id.click_join_ll).getVisibility());
            assertEquals(1, applies("1002", "401"));
        } finally {
            server.store().remove("applies", server.store().find("applies", "userId", "1002"));
        }
    }

    @Test
    public void homeAcademyRoomShortcutOpensTheClassOnNow() throws Exception {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        Fragment home = index.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get();
        ((HomeViewModel) viewModel(home)).getAcademyRoomInfoRequest(1);
        waitFor("the live page", () -> {
            // peekNextStartedActivity leaves the intent in the queue, so the assertion below can
            // still take it with getNextStartedActivity.
            Intent next = shadowOf(index).peekNextStartedActivity();
            return next != null && LiveActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("https://live.course-app.example/room/room-401", shadowOf(index).getNextStartedActivity().getStringExtra("classInLivePath"));
    }
}
