/*
 * Drives the VIP tab's three pages (custom plan, special courses, graded courses) and the home VIP
 * custom page for user 1003, Lily, against the test server, by logging in, clicking views and
 * checking which screens start and which records the server stores. withText finds views by text
 * or hint, started follows the next screen an activity launches, and record, removeAll and remove
 * edit server.store(). Every test that adds records takes them out again in a finally block, so
 * the next test sees the store as seeded. The custom page depends on what the store holds: the
 * phone check without a plan, the scheduling view with a plan but no paid order, and the stage
 * plan once markPaid pays the order and the tab is shown again.
 */
package com.project.jxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.project.jxc.app.IndexActivity;
import com.project.jxc.app.home.classlibrary.HomeVipCoustomActivity;
import com.project.jxc.app.home.course.CourseDetailActivity;
import com.project.jxc.app.home.course.chapterlist.ChapterListActivity;
import com.project.jxc.app.home.course.schedule.CourseScheduleActivity;
import com.project.jxc.app.vip.advanced.AdvancedFragment;
import com.project.jxc.app.vip.custom.VipCustomFragment;
import com.project.jxc.app.vip.custom.coustomlist.CustomListActivity;
import com.project.jxc.app.vip.custom.plans.PlansActivity;
import com.project.jxc.app.vip.custominfo.CustomInfoActivity;
import com.project.jxc.app.vip.special.SpecialFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The VIP tab against the backend stand-in, for Lily (13800000003), who has no plan
 * and no VIP in the seed; what a test adds for her it removes again.
 */
public class VipTest extends AppTest {

    /** The view under root showing this text (or hint). */
    static View withText(View root, String text) {
        // A TextView matches on its text, or on its hint when one is set; the null check keeps
        // views without a hint from failing.
        if (root instanceof TextView && (text.equals(((TextView) root).getText().toString())
                || ((TextView) root).getHint() != null && text.equals(((TextView) root).getHint().toString()))) {
            return root;
        }
        // Searches depth first in child order and returns the first match; a view that is not a
        // ViewGroup has no children to visit, and null means nothing under root matched.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The activity the given one starts next (once the server answered), as the system starts it. */
    static Activity started(Activity from) throws Exception {
        // peekNextStartedActivity leaves the intent queued, so follow can still build the screen
        // it names once the server's answer has started it.
        waitFor("a new screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from).get();
    }

    /** Lily, logged in, on the VIP tab; the page of the given class. */
    private static View vipTab(IndexActivity index, Class<? extends Fragment> page) {
        // getNextStartedActivity removes each queued intent, so the screens the login started are
        // drained here and a later started() sees only what the VIP tab starts.
        while (shadowOf(index).getNextStartedActivity() != null) {
            idle(); // what the login started
        }
        click(index, R.id.tab_vip);
        idle(); // the pages are added after the app bar's layout
        ((ViewPager) index.findViewById(R.id.vp_content)).setCurrentItem(List.of(VipCustomFragment.class, SpecialFragment.class, AdvancedFragment.class).indexOf(page), false);
        idleFor(1000); // the lists load from their refresh animation
        return tabPage(index, page);
    }

    /**
     * kv holds alternating keys and values, and every value is stored as a string, so
     * record("orders", "payMode", 1) stores payMode "1"; an odd count of arguments throws on kv[i
     * + 1].
     */
    private static JsonObject record(String list, Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        }
        return server.store().add(list, o);
    }

    private static void removeAll(String list, String field, String value) {
        JsonObject o;
        // Looks the field up again after each removal, so every matching record goes, duplicates
        // included.
        while ((o = server.store().find(list, field, value)) != null) {
            server.store().remove(list, o);
        }
    }

    @Test
    public void withoutVipThePhoneCheckLeadsToAPlanThatIsSavedAndShownAgain() throws Exception {
        // The finally block deletes whatever plan and lead records this test created, even when an
        // assertion fails halfway.
        try {
            logIn("13800000003", "student123");
            IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
            View page = vipTab(index, VipCustomFragment.class);
            // Without a VIP order the custom page shows the phone check and keeps the VIP study
            // content hidden.
            waitFor("the phone check", () -> page.findViewById(R.id.vip_phone_cl).getVisibility() == View.VISIBLE);
            assertEquals("no VIP content", View.GONE, page.findViewById(R.id.vip_study_ll).getVisibility());
            screenshot(index, "vip_custom_phone_check");
            ((TextView) withText(page, "请输入手机号")).setText("13800000003");
            page.findViewById(R.id.verification_code).performClick();
            // The SMS code is taken from the server and typed back, so the check passes only with
            // a code the server really sent.
            waitFor("the SMS", () -> server.smsCode("13800000003") != null);
            ((TextView) withText(page, "请输入验证码")).setText(server.smsCode("13800000003"));
            withText(page, "立即定制").performClick();
            Activity plans = started(index);
            assertTrue(plans instanceof PlansActivity);
            // Passing the phone check stores a lead under Lily's name carrying the number she
            // typed.
            assertEquals("13800000003", server.store().find("leads", "payUserName", "Lily").get("payUserPhone").getAsString());

            waitFor("the form filled in with the user's name", () -> withText(plans.getWindow().getDecorView(), "Lily") != null);
            ((TextView) withText(plans.getWindow().getDecorView(), "Lily")).setText("Lily Wang");
            ((View) withText(plans.getWindow().getDecorView(), "职业").getParent()).performClick();
            choose(plans, "教师");
            ((View) withText(plans.getWindow().getDecorView(), "学习目标").getParent()).performClick();
            // The study targets come from the server into the sheet, so each poll first runs
            // pending main-thread work.
            waitFor("the targets", () -> {
                idle();
                return withText(popup(plans), "职场商务沟通") != null;
            });
            choose(plans, "职场商务沟通");
            withText(plans.getWindow().getDecorView(), "提交").performClick();
            Activity info = started(plans);
            assertTrue(info instanceof CustomInfoActivity);
            View shown = info.getWindow().getDecorView();
            waitFor("the saved plan", () -> withText(shown, "Lily Wang") != null);
            assertNotNull(withText(shown, "教师"));
            assertNotNull(withText(shown, "职场商务沟通"));
            // The saved plan keeps the choices as ids: the job chosen above is stored as "3" and
            // the study target as "2".
            JsonObject target = server.store().find("userTargets", "userid", "1003");
            assertEquals("3", target.get("job").getAsString());
            assertEquals("2", target.get("studytargetid").getAsString());

            // Editing opens the form again, which must come back filled from the saved plan.
            click(info, R.id.modification_tv);
            Activity again = started(info);
            waitFor("the plan filled in again", () -> withText(again.getWindow().getDecorView(), "Lily Wang") != null
                    && withText(again.getWindow().getDecorView(), "职场商务沟通") != null);
            assertNotNull(withText(again.getWindow().getDecorView(), "教师"));

            // Leaving the tab and coming back makes the page ask the server again; with a plan but
            // no paid order it shows the scheduling view and still no VIP content.
            click(index, R.id.tab_home);
            click(index, R.id.tab_vip); // the page asks again when it shows
            waitFor("the plan being scheduled", () -> page.findViewById(R.id.type_one_tv).getVisibility() == View.VISIBLE);
            assertEquals("still no VIP content", View.GONE, page.findViewById(R.id.vip_study_ll).getVisibility());
        } finally {
            removeAll("userTargets", "userid", "1003");
            removeAll("leads", "payUserName", "Lily");
        }
    }

    /**
     * Lily's plan, a placement result, and an unpaid order of the VIP plan
     * (category 201811101147452433111), as she would have placed it; only the test's own call to
     * the server pays it.
     */
    private static List<JsonObject> vipFixture() {
        // Returns every added record so remove can delete them; the order is stored with
        // orderStatus "1" and payMode "1", the same values the app's own unpaid orders carry in
        // the pay tests.
        List<JsonObject> added = new ArrayList<>();
        added.add(record("userTargets", "userid", "1003", "nickname", "Lily", "job", "3", "studytarget", "职场商务沟通", "studytargetid", "2"));
        added.add(record("testAnswers", "userId", "1003", "testType", "3", "subjectId", "none", "subjectItemId", "none"));
        JsonObject order = record("orders", "mbrOrderId", "7999", "orderNo", "JX0000007999", "userId", "1003", "orderType", "0",
                "courseCategoryId", "201811101147452433111", "totalAmt", "2999", "actualAmt", "1999", "orderStatus", "1", "payMode", "1");
        added.add(order);
        return added;
    }

    private static void remove(List<JsonObject> added) {
        // Calls remove for each added record in each of the three lists, so no record needs to be
        // matched to its list.
        for (String list : new String[]{"userTargets", "testAnswers", "orders"}) {
            added.forEach(o -> server.store().remove(list, o));
        }
    }

    @Test
    public void aPaidVipOrderShowsTheStagePlanAndItsCourseList() throws Exception {
        // The fixture is in the store before login; the finally block below removes it.
        List<JsonObject> added = vipFixture();
        try {
            logIn("13800000003", "student123");
            IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
            View page = vipTab(index, VipCustomFragment.class);
            // A plan with only an unpaid order still shows the scheduling view and no VIP content.
            waitFor("the plan being scheduled", () -> page.findViewById(R.id.type_one_tv).getVisibility() == View.VISIBLE);
            assertEquals("no VIP content before the order is paid", View.GONE, page.findViewById(R.id.vip_study_ll).getVisibility());

            // Only this call pays the order; the page shows the change after the tab is shown
            // again.
            assertTrue(server.markPaid("JX0000007999"));
            click(index, R.id.tab_home);
            click(index, R.id.tab_vip); // the page asks again when it shows
            waitFor("the stage plan", () -> withText(page, "第一阶段学习") != null);
            assertEquals(View.VISIBLE, page.findViewById(R.id.vip_study_ll).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.vip_phone_cl).getVisibility());
            // The level and target text fill in separately from the stage plan, so they get their
            // own wait.
            waitFor("the level and target", () -> "学习目标：职场商务沟通".equals(((TextView) page.findViewById(R.id.stage_target)).getText().toString()));
            assertEquals("当前等级Lv.1>", ((TextView) page.findViewById(R.id.level_tv)).getText().toString());
            assertNotNull("the next chapter", withText(page, "Letters A to M 字母 A-M"));
            assertNotNull(withText(page, "/2课"));
            screenshot(index, "vip_custom_stage_plan");

            page.findViewById(R.id.go_custom_list).performClick();
            Activity list = started(index);
            assertTrue(list instanceof CustomListActivity);
            StickyListHeadersListView chapters = list.findViewById(R.id.listview);
            // Waits for the adapter to report five rows for the staged chapter list.
            waitFor("the staged chapters", () -> chapters.getAdapter() != null && chapters.getAdapter().getCount() == 5);
            assertNotNull(withText(list.getWindow().getDecorView(), "第一阶段"));
            screenshot(list, "vip_custom_list");
            // Clicking position 0 of the wrapped list opens the first chapter, whose id reaches
            // CourseScheduleActivity as the "Chapterid" extra.
            chapters.getWrappedList().performItemClick(null, 0, 0);
            Activity study = started(list);
            assertTrue(study instanceof CourseScheduleActivity);
            assertEquals("2101", study.getIntent().getStringExtra("Chapterid"));
        } finally {
            remove(added);
        }
    }

    @Test
    public void theHomeVipCustomPageShowsTheSamePlanAndOpensTheNextChapter() throws Exception {
        List<JsonObject> added = vipFixture();
        try {
            logIn("13800000003", "student123");
            // The first instance loads before payment and must show the scheduling view; a second,
            // fresh instance is built after markPaid so it loads the paid state.
            Activity home = Robolectric.buildActivity(HomeVipCoustomActivity.class).setup().get();
            waitFor("the scheduling page", () -> home.findViewById(R.id.type_one_tv).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, home.findViewById(R.id.vip_study_ll).getVisibility());
            assertTrue(server.markPaid("JX0000007999"));
            Activity paid = Robolectric.buildActivity(HomeVipCoustomActivity.class).setup().get();
            waitFor("the stage plan", () -> withText(paid.getWindow().getDecorView(), "第一阶段学习") != null);
            assertEquals(View.GONE, paid.findViewById(R.id.vip_phone_cl).getVisibility());
            screenshot(paid, "vip_home_custom");
            // Drains the screens the login queued so that started() below picks the one the study
            // button opens.
            while (shadowOf(paid).getNextStartedActivity() != null) {
                idle(); // what the login started
            }
            click(paid, R.id.study_iv);
            Activity study = started(paid);
            assertTrue(study instanceof CourseScheduleActivity);
            assertEquals("2101", study.getIntent().getStringExtra("Chapterid"));
        } finally {
            remove(added);
        }
    }

    @Test
    public void theSpecialTabListsCoursesThatOpenTheirPageAndShowsEmptyWhenThereAreNone() throws Exception {
        logIn("13800000003", "student123");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        RecyclerView list = vipTab(index, SpecialFragment.class).findViewById(R.id.recycler_view);
        // The seed has three special courses; scrolling to the top and idling lays out position 0,
        // since findViewHolderForAdapterPosition returns null for rows not yet laid out.
        waitFor("the special courses", () -> list.getAdapter().getItemCount() == 3);
        list.scrollToPosition(0);
        idle();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("旅游英语口语", ((TextView) first.findViewById(R.id.category_name)).getText().toString());
        first.performClick();
        assertTrue(started(index) instanceof CourseDetailActivity);

        List<JsonObject> special = new ArrayList<>();
        // Special categories are collected before any removal so the list is not changed while it
        // is iterated; the finally block adds them back.
        for (com.google.gson.JsonElement e : server.store().list("categories")) {
            if ("1".equals(e.getAsJsonObject().get("isSpecial").getAsString())) {
                special.add(e.getAsJsonObject());
            }
        }
        special.forEach(c -> server.store().remove("categories", c));
        try {
            // A new IndexActivity makes the special page load again from the store without its
            // special categories.
            IndexActivity again = Robolectric.buildActivity(IndexActivity.class).setup().get();
            View page = vipTab(again, SpecialFragment.class);
            waitFor("the empty list", () -> withText(page, "暂无数据") != null);
            // The empty view is itself an adapter item, so an empty list counts 1.
            assertEquals("only the empty view", 1, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        } finally {
            special.forEach(c -> server.store().add("categories", c));
        }
    }

    @Test
    public void theAdvancedTabListsTheGradedCoursesOnceAfterARefresh() throws Exception {
        logIn("13800000003", "student123");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        View page = vipTab(index, AdvancedFragment.class);
        RecyclerView list = page.findViewById(R.id.advanced_recycler_view);
        // After the nine graded courses arrive, two more seconds let the first load finish fully,
        // so a refresh that appended instead of replacing would show more than nine.
        waitFor("the graded courses", () -> list.getAdapter().getItemCount() == 9);
        idleFor(2000);
        JsonObject first = server.store().find("categories", "categoryId", "201");
        // The name is changed in the store directly and put back in the finally block, so later
        // tests see the seeded name.
        first.addProperty("categoryName", "Lv1 字母与发音（新版）");
        try {
            ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
            idleFor(1000);
            settleRequests();
            assertEquals("a refresh shows each course once", 9, list.getAdapter().getItemCount());
            assertEquals("and shows what changed", "Lv1 字母与发音（新版）",
                    ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.category_name)).getText().toString());
        } finally {
            first.addProperty("categoryName", "Lv1 字母与发音");
        }
        screenshot(index, "vip_advanced");
        // The first row, back to its seeded name, opens the chapter list with categoryId "201".
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity chapters = started(index);
        assertTrue(chapters instanceof ChapterListActivity);
        assertEquals("201", chapters.getIntent().getStringExtra("categoryId"));
    }

    @Test
    public void thePhoneCheckAndThePlanFormRefuseWhatTheyCannotUse() throws Exception {
        logIn("13800000003", "student123");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        View page = vipTab(index, VipCustomFragment.class);
        TextView phone = (TextView) withText(page, "请输入手机号");
        TextView code = (TextView) withText(page, "请输入验证码");
        // A number starting with 2 is refused by the app with a toast, and the server records no
        // SMS for it.
        phone.setText("23800000003");
        page.findViewById(R.id.verification_code).performClick();
        idle();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(server.smsCode("23800000003"));
        phone.setText("13800000003");
        // A five-digit code is refused by the app before any request.
        code.setText("12345");
        withText(page, "立即定制").performClick();
        idle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A six-digit code passes the app's check, but the server refuses it: no screen starts and
        // no lead is stored.
        code.setText("000000"); // no code was sent: the server refuses it
        withText(page, "立即定制").performClick();
        settleRequests();
        assertNull(shadowOf(index).getNextStartedActivity());
        assertNull(server.store().find("leads", "payUserName", "Lily"));

        // The plan form opened on its own; submitting it without a job gives a toast and saves no
        // plan.
        Activity plans = Robolectric.buildActivity(PlansActivity.class).setup().get();
        waitFor("the form", () -> withText(plans.getWindow().getDecorView(), "Lily") != null);
        withText(plans.getWindow().getDecorView(), "提交").performClick();
        idle();
        assertEquals("请填写职业", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().find("userTargets", "userid", "1003"));
    }

    /** The choice sheet in front of the activity. */
    private static View popup(Activity activity) {
        // The sheet is taken as the last child of the content view, the one added most recently.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    private static void choose(Activity activity, String option) {
        idle();
        // The text may sit on the row itself or one level inside it; the click goes to whichever
        // view is the RecyclerView's direct child.
        View item = withText(popup(activity).findViewById(R.id.vip_choose_recycler), option);
        ((View) item.getParent() instanceof RecyclerView ? item : (View) item.getParent()).performClick();
        idle();
    }
}
