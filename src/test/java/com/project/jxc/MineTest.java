/*
 * Exercises the Mine tab of IndexActivity and the screens it opens: account management, the
 * new-word book, teacher comments, contracts, orders and the course record. Each screen is checked
 * against records read back from the server's store. Many expected values are computed from stored
 * data, such as study time, sign-in days, invite counts and course dates, instead of being fixed
 * strings. Helpers find rows, locate TextViews by text prefix and filter store lists by field. The
 * paging test removes the invites it adds in a finally block.
 */
package com.project.jxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.project.jxc.app.IndexActivity;
import com.project.jxc.app.audio.record.MediaPlayerHelper;
import com.project.jxc.app.friend.clock.info.ClockInfoActivity;
import com.project.jxc.app.home.course.schedule.study.bean.YouDaoBean;
import com.project.jxc.app.home.course.schedule.study.popup.TranslateResultPopup;
import com.project.jxc.app.login.LoginActivity;
import com.project.jxc.app.mine.comment.TeacherCommentActivity;
import com.project.jxc.app.mine.manager.AccountManagerActivity;
import com.project.jxc.app.mine.newword.NewWordActivity;
import com.project.jxc.app.mine.order.adapter.MyOrderAdapter;
import com.project.jxc.app.mine.order.bean.MyOrderBean;
import com.project.jxc.app.pay.PayActivity;
import com.project.jxc.app.pay.bean.AppPayBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.spark.mvvm.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The Mine tab and the pages it opens, against the backend stand-in.
 */
public class MineTest extends AppTest {

    private static IndexActivity mineTab() {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        click(index, R.id.tab_mine);
        // getNextStartedActivity removes each intent it returns, so the empty loop drains the
        // queue until it returns null. Later follow calls then see only activities started after
        // this point.
        while (shadowOf(index).getNextStartedActivity() != null) {
            // the Index screen a login before may have asked for; this one is the user's
        }
        return index;
    }

    /** The list's row at the position, once the list shows it. */
    private static View row(Activity activity, int position) {
        // Unlike LiveTest.row, the list is captured once, so it must already exist when this is
        // called; only its holder is waited for.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of My orders that shows the order, scrolled into view. */
    static View orderRow(Activity orders, String orderNo) {
        RecyclerView list = orders.findViewById(R.id.order_recycler);
        // A single-element array lets the lambda write the index out. -1 means the order has not
        // been found yet.
        int[] at = {-1};
        waitFor("order " + orderNo, () -> {
            List<MyOrderBean.DataEntity> data = ((MyOrderAdapter) list.getAdapter()).getData();
            for (int i = 0; i < data.size(); i++) {
                // The ternary overwrites on every match, so the last matching position wins. For
                // orders [A, B, A], looking up A gives 2. While nothing matches, at[0] stays -1
                // and the wait keeps polling.
                at[0] = data.get(i).getOrderNo().equals(orderNo) ? i : at[0];
            }
            return at[0] >= 0;
        });
        // Scrolling and idling bind a holder for a row that may be off-screen;
        // findViewHolderForAdapterPosition returns null for positions that are not bound.
        list.scrollToPosition(at[0]);
        idle();
        return list.findViewHolderForAdapterPosition(at[0]).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The first TextView under the view whose text starts with the prefix, or null. */
    static TextView find(View view, String prefix) {
        // Same pre-order search as LiveTest.withText, but it matches on a text prefix, so the
        // first TextView in layout order that starts with the prefix wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), prefix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String shown(View view, String prefix) {
        TextView found = find(view, prefix);
        return found == null ? null : found.getText().toString();
    }

    static String shown(Activity activity, String prefix) {
        // Searches from the window's decor view, so views outside the content frame are searched
        // too.
        return shown(activity.getWindow().getDecorView(), prefix);
    }

    /** The server's records of the list whose field has the value. */
    static List<JsonObject> stored(String list, String field, String value) {
        // Every record in the list must have the field; a missing one makes get return null, and
        // getAsString then throws.
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.store().list(list)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    @Test
    public void overviewShowsTheUsersDataAndLoggedOutOffersLogin() throws Exception {
        IndexActivity index = mineTab();
        // Logged-out defaults: a login prompt as the name and a zero study time.
        assertEquals("立即登录", text(index, R.id.nick_name));
        assertEquals("00:00", text(index, R.id.jxc_time));
        click(index, R.id.header_ll);
        assertEquals(LoginActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());

        // The payment comes before the login, so the profile loaded after login already includes
        // the paid course.
        payTheTravelCourse();
        logIn("13800000002", "student123");
        waitFor("the expiry notice", () -> text(index, R.id.expiration_time).contains("有效期至"));
        assertEquals("小明", text(index, R.id.nick_name));
        Set<String> days = new HashSet<>();
        // Distinct calendar days are counted from the first ten characters of posttime, its date
        // part. Two posts on the same day count once.
        stored("posts", "userid", "1002").forEach(p -> days.add(p.get("posttime").getAsString().substring(0, 10)));
        int seconds = stored("studies", "userId", "1002").stream().mapToInt(x -> x.get("studyDuration").getAsInt()).sum();
        // Summed seconds are formatted as hours:minutes with the leftover seconds dropped. For
        // example, 5430 s gives 01:30, since 5430/3600 = 1 and 5430/60 = 90, and 90 % 60 = 30.
        String time = String.format("%02d:%02d", seconds / 3600, seconds / 60 % 60);
        waitFor("the study time", () -> text(index, R.id.jxc_time).equals(time));
        // The sign-in day count is the first child of the group that holds the 打卡天数 label.
        ViewGroup signIn = (ViewGroup) find(index.getWindow().getDecorView(), "打卡天数").getParent();
        assertEquals(days.size() + "", ((TextView) signIn.getChildAt(0)).getText().toString());
        assertTrue(text(index, R.id.expiration_time).startsWith("《旅游英语口语》有效期至"));
        screenshot(index, "mine_overview");
    }

    @Test
    public void logOutClearsTheLoginAndTheTabShowsTheLoggedOutPage() throws Exception {
        logIn("13800000003", "student123");
        IndexActivity index = mineTab();
        waitFor("the profile", () -> text(index, R.id.nick_name).equals("Lily")
                && text(index, R.id.expiration_time).equals("暂未开通课程"));
        settleRequests();
        click(index, R.id.account_manager_ll);
        Activity manager = follow(index).get();
        assertTrue(manager instanceof AccountManagerActivity);
        // The first click opens a confirmation; the second confirms the logout, which finishes the
        // manager screen.
        click(manager, R.id.exit_login_ll);
        click(manager, R.id.exit_login_btn);
        assertTrue(manager.isFinishing());
        assertFalse(App.getInstance().isAppLogin());
        // The Index screen under the finished manager must already show the logged-out texts
        // without being rebuilt.
        assertEquals("立即登录", text(index, R.id.nick_name));
        assertEquals("登录体验更多学习功能", text(index, R.id.expiration_time));
    }

    @Test
    public void aWordAddedInStudyIsInTheBookWithItsDetailAndCanBeDeleted() throws Exception {
        logIn("13800000003", "student123");
        IndexActivity index = mineTab();
        // Gson's fromJson parses leniently, so the unquoted keys and single-quoted strings are
        // accepted.
        YouDaoBean word = App.gson.fromJson("{query:'boarding',basic:{phonetic:'ˈbɔːdɪŋ',explains:['n. 登机','n. 寄宿']},"
                + "web:[{key:'boarding pass',value:['登机牌']}]}", YouDaoBean.class);
        // The translation popup is shown directly over the Index screen, as the study screen would
        // show it.
        new XPopup.Builder(index).asCustom(new TranslateResultPopup(index, word, "2001", "")).show();
        idle();
        click(index, R.id.word_state_linear);
        waitFor("the word saved", () -> server.store().find("newWords", "word", "boarding") != null);
        // The saved word belongs to the logged-in user, 1003.
        assertEquals("1003", server.store().find("newWords", "word", "boarding").get("userId").getAsString());

        click(index, R.id.new_word_ll);
        Activity book = follow(index).get();
        assertTrue(book instanceof NewWordActivity);
        View first = row(book, 0);
        assertEquals("boarding", text(first, R.id.new_word_tv));
        String audio = "http://dict.youdao.com/dictvoice?type=1&audio=boarding";
        // Registers 1000 ms of media info for the audio URL so ShadowMediaPlayer can prepare that
        // source; the 0 is the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(1000, 0));
        first.findViewById(R.id.voice_btn).performClick();
        idle();
        // The 1000 ms duration is displayed as 00:01.
        assertEquals("the word's sound plays", "00:01", MediaPlayerHelper.duration(audio));
        first.performClick();
        idle();
        View detail = book.findViewById(R.id.fragment_content);
        // Explanations are joined by newlines. Each web entry is shown as its key, then its
        // values, then a blank line.
        assertEquals("n. 登机\nn. 寄宿", text(detail, R.id.explains_tv));
        assertEquals("boarding pass\n登机牌\n\n", text(detail, R.id.web_tv));
        screenshot(book, "new_word_detail");
        // Going back closes the detail fragment and returns to the word list.
        book.onBackPressed();
        idle();

        row(book, 0).findViewById(R.id.remove_new_word).performClick();
        idle();
        // The delete icon first asks for confirmation; only confirm_tv sends the delete to the
        // server.
        click(book, R.id.confirm_tv);
        waitFor("the word gone from the server", () -> server.store().find("newWords", "word", "boarding") == null);
        RecyclerView list = book.findViewById(R.id.recycler_view);
        // After the delete, row 0 is either gone or no longer a word row, such as an empty-state
        // view without new_word_tv.
        waitFor("the word gone from the book", () -> list.findViewHolderForAdapterPosition(0) == null
                || list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.new_word_tv) == null);
    }

    @Test
    public void teacherCommentServiceListsMyInvitationsAndTheCountsAndOpensThePost() throws Exception {
        logIn("13800000002", "student123");
        IndexActivity index = mineTab();
        click(index, R.id.comment_ll);
        Activity comments = follow(index).get();
        List<JsonObject> invites = stored("invites", "userId", "1002");
        // Sorted newest first by comparing the createtime strings, which order correctly for the
        // fixed-width timestamp format used here.
        invites.sort((a, b) -> b.get("createtime").getAsString().compareTo(a.get("createtime").getAsString()));
        int used = invites.size();
        // Three invitations are allowed in total and the remainder is floored at zero: 2 used
        // gives 1 left, 4 used gives 0.
        int left = Math.max(0, 3 - used);
        // Row 0 should show the chapter of the newest invitation.
        JsonObject newest = server.store().find("chapters", "chapterid", invites.get(0).get("chapterId").getAsString());
        waitFor("the counts", () -> ("剩余点评次数：" + left + "次").equals(shown(comments, "剩余点评次数")));
        assertEquals("已邀请老师点评：" + used + "次", shown(comments, "已邀请老师点评"));
        View first = row(comments, 0);
        assertEquals(newest.get("chaptertitle").getAsString(), text(first, R.id.chapter_title));
        click(comments, R.id.comment_btn);
        click(comments, R.id.mine_comment_know_btn);
        screenshot(comments, "teacher_comment");
        first.performClick();
        Intent post = shadowOf(comments).getNextStartedActivity();
        assertEquals(ClockInfoActivity.class.getName(), post.getComponent().getClassName());
        // The post opens in ClockInfoActivity, with the invitation's postcardid passed as blogId.
        assertEquals(invites.get(0).get("postcardid").getAsString(), post.getStringExtra("blogId"));
    }

    @Test
    public void teacherCommentsKeepLoadingThePageUntilItsReplyArrives() throws Exception {
        logIn("13800000002", "student123");
        List<JsonObject> added = new ArrayList<>();
        JsonObject invite = stored("invites", "userId", "1002").get(0);
        // Adds 30 copies of an existing invite, each with its own postcardid and a createtime one
        // second apart. With the original this makes at least 31 invites, so page 1 fills to 30
        // and page 2 is not empty.
        for (int i = 0; i < 30; i++) {
            JsonObject more = invite.deepCopy();
            more.addProperty("postcardid", "page-" + i);
            more.addProperty("createtime", String.format("2020-01-01 08:00:%02d", i));
            added.add(server.store().add("invites", more));
        }
        try {
            Activity comments = Robolectric.buildActivity(TeacherCommentActivity.class).setup().get();
            RecyclerView list = comments.findViewById(R.id.recycler_view);
            // The first page holds exactly 30 items.
            waitFor("page 1", () -> list.getAdapter().getItemCount() == 30);
            SmartRefreshLayout refresh = comments.findViewById(R.id.refreshLayout);
            long[] shown = new long[2]; // when the indicator starts loading, when it finishes
            refresh.setOnMultiListener(new SimpleMultiListener() {
                @Override
                public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState before, @NonNull RefreshState now) {
                    // Records uptime when the load-more indicator enters Loading and when it
                    // reaches LoadFinish.
                    if (now == RefreshState.Loading) {
                        shown[0] = SystemClock.uptimeMillis();
                    } else if (now == RefreshState.LoadFinish) {
                        shown[1] = SystemClock.uptimeMillis();
                    }
                }
            });
            int total = stored("invites", "userId", "1002").size();
            // While this monitor is held, the server cannot answer the load-more request, so the
            // indicator has to stay in Loading through the 2-second idle.
            synchronized (server.store()) { // the server answers once the test lets go
                Thread.sleep(300); // the screen asks for page 1 twice: the second answer lands first
                idle();
                refresh.autoLoadMore();
                idleFor(2000);
                // If LoadFinish never happened, shown[1] is still 0, the difference is negative
                // and this assertion fails.
                assertTrue("the indicator stays while the page is asked for", shown[1] - shown[0] >= 1000);
            }
            // Once the lock is released the second page arrives, and the list holds every invite
            // of user 1002.
            waitFor("page 2", () -> list.getAdapter().getItemCount() == total);
        } finally {
            // Removes only the copies added above and leaves the seeded invites in place.
            added.forEach(i -> server.store().remove("invites", i));
        }
    }

    @Test
    public void myContractsListTheContractsOfMyPhoneAndOpenTheirImage() throws Exception {
        logIn("13800000002", "student123");
        IndexActivity index = mineTab();
        click(index, R.id.contract_ll);
        Activity contracts = follow(index).get();
        idleFor(1000); // the pull-to-refresh animation that asks for the list
        View first = row(contracts, 0);
        // The row is compared with the store's contract for the logged-in user's phone number.
        JsonObject contract = server.store().find("contracts", "phone", "13800000002");
        assertEquals(contract.get("contractName").getAsString(), text(first, R.id.contract_name));
        assertEquals(contract.get("contractNum").getAsString(), text(first, R.id.contract_num));
        first.performClick();
        idle();
        // Tapping a contract replaces fragment_content with the detail, which is recognised by its
        // title text.
        assertEquals("合同详情", shown(contracts.findViewById(R.id.fragment_content), "合同详情"));
        screenshot(contracts, "contract_detail");
    }

    @Test
    public void myOrdersListMyOrdersAndAnUnpaidOneOffersToPay() throws Exception {
        payTheTravelCourse();
        logIn("13800000002", "student123");
        IndexActivity index = mineTab();
        click(index, R.id.order_ll);
        Activity orders = follow(index).get();
        View paid = orderRow(orders, "JX0000007001");
        assertEquals("支付成功", text(paid, R.id.product_status));
        // A paid order hides its pay button; an unpaid one shows it.
        assertEquals(View.GONE, paid.findViewById(R.id.pay_btn).getVisibility());
        View unpaid = orderRow(orders, "JX0000007002");
        assertEquals("未支付", text(unpaid, R.id.product_status));
        assertEquals("外教口语一对一体验课", text(unpaid, R.id.product_name));
        screenshot(orders, "my_orders");
        unpaid.findViewById(R.id.pay_btn).performClick();
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay button passes the order to PayActivity as a serialized AppPayBean carrying the
        // order number and product id.
        AppPayBean bean = (AppPayBean) pay.getSerializableExtra("AppPayBean");
        assertEquals("JX0000007002", bean.getOrderNo());
        assertEquals("p1", bean.getProductId());
    }

    @Test
    public void courseRecordShowsMyPaidCoursesWithTheirTime() throws Exception {
        payTheTravelCourse();
        logIn("13800000002", "student123");
        IndexActivity index = mineTab();
        // The record entry only becomes visible once the profile reports a paid course.
        waitFor("the record entry", () -> index.findViewById(R.id.bottom_info).getVisibility() == View.VISIBLE);
        click(index, R.id.bottom_info);
        Activity record = follow(index).get();
        JsonObject order = server.store().find("orders", "orderNo", "JX0000007001");
        // LocalDate.parse needs the ISO yyyy-MM-dd form, so only the date part of payDate is used.
        // The expected range runs from that date to 365 days later, joined by a hyphen.
        String from = order.get("payDate").getAsString().substring(0, 10);
        String to = java.time.LocalDate.parse(from).plusDays(365).toString();
        RecyclerView list = record.findViewById(R.id.record_recycler);
        waitFor("the record", () -> shown(list, "旅游英语口语") != null);
        // The row text must start with the start date and contain nothing beyond the hyphen and
        // the end date.
        assertEquals(from + "-" + to, shown(list, from));
        assertEquals("未过期", shown(list, "未过期"));
        screenshot(record, "course_record");
    }

    @Test
    public void anExpiredTokenLogsOutAndTheTabShowsTheLoggedOutPage() throws Exception {
        logIn("13800000003", "student123");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idleFor(1000); // the home page's refresh, which fetches the api token
        waitFor("the api token", () -> !SPUtils.getInstance().getToken().isEmpty());
        // The tokens are expired before switching tabs; the test then waits for the app to drop
        // its login in response.
        server.expireTokens();
        click(index, R.id.tab_mine);
        waitFor("logged out", () -> !App.getInstance().isAppLogin());
        idle();
        // The tab must then show the logged-out login prompt.
        assertEquals("立即登录", text(index, R.id.nick_name));
    }
}
