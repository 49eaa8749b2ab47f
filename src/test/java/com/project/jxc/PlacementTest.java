/*
 * Robolectric tests that drive the home-reached screens (placement test, product page, college
 * timetable, sign-up, search, method and prime course pages) against the server kept by AppTest.
 * Each test builds an activity, clicks and types through it with the inherited helpers, and waits
 * on conditions before checking on-screen text, started intents and the records the server stored,
 * read through stored(). The server store is shared across tests, so order checks count records
 * before and after a submit rather than assuming an empty list. Glide's registry is also shared:
 * imageHostSends swaps in a local image loader, and the @After method puts Glide's own HTTP loader
 * back.
 */
package com.project.jxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.request.Request;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.project.jxc.app.IndexActivity;
import com.project.jxc.app.home.answer.TestGuideActivity;
import com.project.jxc.app.home.apply.ApplyActivity;
import com.project.jxc.app.home.bean.ProductBean;
import com.project.jxc.app.home.college.CollegeCourseActivity;
import com.project.jxc.app.home.commend.PopularRecommendActivity;
import com.project.jxc.app.home.course.chapterlist.ChapterListActivity;
import com.project.jxc.app.home.method.MethodCourseActivity;
import com.project.jxc.app.home.prim.PrimCourseActivity;
import com.project.jxc.app.home.recommend.RecommendActivity;
import com.project.jxc.app.home.search.SearchActivity;
import com.project.jxc.app.home.search.adapter.SearchListAdapter;
import com.project.jxc.app.home.search.bean.SearchListBean;
import com.project.jxc.app.login.LoginActivity;
import com.project.jxc.app.pay.bean.AppPayBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import cn.jzvd.JZVideoPlayer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Home-reached jobs: placement test, recommended product, college timetable, sign-up, search,
 * learning-method and prime course pages.
 */
public class PlacementTest extends AppTest {
    @Test
    public void placementTestLevelComesFromTheAnswers() throws Exception {
        // The answer and order checks below expect this account's records to carry user id 1003.
        logIn("13800000003", "student123");
        Activity guide = Robolectric.buildActivity(TestGuideActivity.class).setup().get();
        // share to a WeChat friend: the request goes to the WeChat app
        PackageInfo weChat = new PackageInfo();
        // A package under WeChat's name is registered so the share request has a WeChat target
        // that the next assertions can find among started activities.
        weChat.packageName = "com.tencent.mm";
        shadowOf(guide.getPackageManager()).installPackage(weChat);
        click(guide, R.id.title_root_right);
        click(guide, R.id.share_friends);
        Intent[] wx = new Intent[1];
        // A one-element array lets the lambda keep the intent it read. Each check consumes one
        // started activity, so non-WeChat starts are skipped until the WeChat one comes up.
        waitFor("WeChat request", () -> (wx[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && "com.tencent.mm".equals(wx[0].getComponent().getPackageName()));
        assertEquals("水平测试", wx[0].getStringExtra("_wxobject_title"));
        assertEquals("/pages/test/testGuide", wx[0].getStringExtra("_wxminiprogram_path"));
        // the first option everywhere is right for s3 and s6 only
        Activity result = takeTest(guide, 0, 0, 0, 0, 0, 0);
        // The first stored answer for this user is the first option of the first question.
        assertEquals("s1-a", stored("testAnswers", "userId", "1003").get(0).get("subjectItemId").getAsString());
        waitFor("level", () -> shows(result, "Level 3"));
        // For this answer set, both result lists hold two rows.
        assertEquals(2, ((RecyclerView) result.findViewById(R.id.listening_recycler_view)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) result.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        screenshot(result, "placement_test_result");
    }

    @Test
    public void placementAllRightIsTheTopLevelWithNoWrongAnswers() throws Exception {
        logIn("13800000002", "student123");
        // Six options, one per question, all of them right, so the level is the top one and the
        // wrong-answer section stays hidden.
        Activity result = takeTest(Robolectric.buildActivity(TestGuideActivity.class).setup().get(), 1, 2, 0, 1, 2, 0);
        waitFor("level", () -> shows(result, "Level 9"));
        assertEquals(View.GONE, result.findViewById(R.id.wrong_topic_parsing).getVisibility());
    }

    @Test
    public void recommendedProductGoesToPay() throws Exception {
        logIn("13800000003", "student123");
        // product() opens the server's second product, p2, so the name, price and product id below
        // are that record's.
        Activity product = product();
        assertEquals("新概念英语第二册精讲", text(product, R.id.product_name));
        assertEquals("¥129", text(product, R.id.pruduct_sell_price));
        click(product, R.id.go_pay);
        Activity pay = follow(product).get();
        assertEquals("p2", ((AppPayBean) pay.getIntent().getSerializableExtra("AppPayBean")).getProductId());
        // An order status of 1 is the unpaid state; the prime course test below asserts the same
        // value with that message.
        JsonObject order = submitOrder(pay, "productId", "p2");
        assertEquals("1003", order.get("userId").getAsString());
        assertEquals("1", order.get("orderStatus").getAsString());
    }

    @Test
    public void collegeTimetableMarksClassDaysAndMovesMonths() throws Exception {
        logIn("13800000003", "student123");
        Activity college = Robolectric.buildActivity(CollegeCourseActivity.class).setup().get();
        RecyclerView list = college.findViewById(R.id.recycler_view);
        // LocalDate.now() ties the expected rows to the run's month, and listsMonth counts the
        // server's classes for that month.
        LocalDate today = LocalDate.now();
        waitFor("this month's classes", () -> listsMonth(list, today));
        screenshot(college, "college_timetable");
        click(college, R.id.next_month);
        waitFor("next month's classes", () -> listsMonth(list, today.plusMonths(1)));
        // Going forward one month and back one returns the timetable to the current month.
        click(college, R.id.last_month);
        // the class two days ago is released: its marked day opens the chapter
        LocalDate day = today.minusDays(2);
        // When today is the 1st or 2nd, two days ago falls in the previous month, so one more step
        // back is needed.
        if (day.getMonthValue() != today.getMonthValue()) {
            click(college, R.id.last_month);
        }
        View calendar = college.findViewById(R.id.calendarView);
        // Calendar cells are found by their day-of-month text, so the 5th is looked up as "5".
        String cell = String.valueOf(day.getDayOfMonth());
        // A class day's cell gets a ColorDrawable background once the month's classes are marked;
        // unmarked cells don't pass this check.
        waitFor("class day marked", () -> find(calendar, cell).getBackground() instanceof ColorDrawable);
        assertTrue(find(calendar, cell).performClick());
        // Tapping the marked day starts the chapter page for that class, id 3004.
        assertEquals("3004", shadowOf(college).getNextStartedActivity().getStringExtra("Chapterid"));
    }

    @Test
    public void signUpStoresTheLeadAndSavesTheQrCode() throws Exception {
        // banner positions from 3 on open the sign-up with type 1
        Activity apply = Robolectric.buildActivity(ApplyActivity.class, new Intent().putExtra("type", 1)).setup().get();
        // Name and phone go into the popup fields shown after go_apply_rl is tapped.
        click(apply, R.id.go_apply_rl);
        type(apply, R.id.input_name, "王小明");
        type(apply, R.id.input_phone_number, "13900000009");
        click(apply, R.id.apply_btn);
        waitFor("lead stored", () -> stored("leads", "payUserPhone", "13900000009").size() == 1);
        // The lead's channel comes from the type 1 extra.
        assertEquals("App直播尖刀特训", stored("leads", "payUserPhone", "13900000009").get(0).get("channel").getAsString());
        waitFor("QR code popup", () -> apply.findViewById(R.id.icon_save_qr_code) != null);
        screenshot(apply, "sign_up_qr_code");
        click(apply, R.id.icon_save_qr_code);
        // The image host is unreachable at first, so the first tap must not report the QR code
        // saved.
        assertNotEquals("nothing loaded, nothing said saved", "二维码已保存", ShadowToast.getTextOfLatestToast());
        View qr = apply.findViewById(R.id.icon_save_qr_code);
        // The Glide request sits on the view's custom target tag. Waiting until it stops running
        // lets the failed load finish before the loader is swapped, so the second tap starts a
        // fresh load.
        waitFor("the failed load", () -> !((Request) qr.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isRunning());
        imageHostSends(apply); // a second tap loads it again
        click(apply, R.id.icon_save_qr_code);
        // The saved image is expected as jxcGzh.jpg in the app's external pictures folder.
        File saved = new File(apply.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "jxcGzh.jpg");
        waitFor("QR code saved", saved::exists);
        waitFor("said saved", () -> "二维码已保存".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchListsMatchesAndOpensThem() throws Exception {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView tags = search.findViewById(R.id.course_recycler);
        RecyclerView chapters = search.findViewById(R.id.chapter_recycler);
        // Before any search, the course list holds 12 tags.
        waitFor("course tags", () -> tags.getAdapter().getItemCount() == 12);
        EditText box = search.findViewById(R.id.search_et);
        box.setText("数字");
        // Searching is done from the keyboard's search action, not a button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "数字" matches exactly one course tag and one chapter.
        waitFor("matches", () -> tags.getAdapter().getItemCount() == 1 && chapters.getAdapter().getItemCount() == 1);
        assertTrue(shows(search, "Lv3 数字与时间"));
        assertTrue(shows(search, "Numbers and Dates 数字与日期"));
        screenshot(search, "search");
        clickRow(search, R.id.course_recycler, 0);
        Intent course = shadowOf(search).getNextStartedActivity();
        assertEquals(ChapterListActivity.class.getName(), course.getComponent().getClassName());
        // The matching course opens ChapterListActivity for category 203, and the matching chapter
        // opens chapter 2021.
        assertEquals("203", course.getStringExtra("categoryId"));
        clickRow(search, R.id.chapter_recycler, 0);
        assertEquals("2021", shadowOf(search).getNextStartedActivity().getStringExtra("Chapterid"));
    }

    @Test
    public void methodCoursesAndTheRecommendPage() throws Exception {
        Activity method = Robolectric.buildActivity(MethodCourseActivity.class).setup().get();
        RecyclerView list = method.findViewById(R.id.method_recycler);
        // Three method courses are listed, and the second row opens the Shadowing detail.
        waitFor("methods", () -> list.getAdapter().getItemCount() == 3);
        clickRow(method, R.id.method_recycler, 1);
        waitFor("detail", () -> shows(method, "主讲老师：Shadowing"));
        screenshot(method, "method_detail");
        assertTrue(shows(Robolectric.buildActivity(RecommendActivity.class).setup().get(), "邀请好友"));
    }

    @Test
    public void primeCoursePageFromTheVipTabShowsThePriceAndGoesToPay() throws Exception {
        logIn("13800000003", "student123");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        click(index, R.id.tab_vip);
        // Started activities are drained until none are left, so the next one read after
        // go_prime_course is the prime course page.
        while (shadowOf(index).getNextStartedActivity() != null) {
            idle(); // what the login started
        }
        click(index, R.id.go_prime_course);
        Activity prim = follow(index).get();
        assertTrue(prim instanceof PrimCourseActivity);
        String price = "1999"; // the prime course's price in the seed
        waitFor("price", () -> shows(prim, price));
        // The page's video player is checked for the prime course's video URL.
        assertEquals("https://media.example/app/video/prime.mp4", ((JZVideoPlayer) prim.findViewById(R.id.videoplayer)).getCurrentUrl());
        screenshot(prim, "prime_course");
        click(prim, R.id.buy_immediately);
        Activity pay = follow(prim).get();
        waitFor("pay price", () -> shows(pay, price));
        // The count is taken before submitting. After idleFor(500) it must have grown by exactly
        // one, so one tap stores one order, not a duplicate.
        int before = stored("orders", "courseCategoryId", "201811101147452433111").size();
        JsonObject order = submitOrder(pay, "courseCategoryId", "201811101147452433111");
        idleFor(500);
        assertEquals(before + 1, stored("orders", "courseCategoryId", "201811101147452433111").size());
        assertEquals("1003", order.get("userId").getAsString());
        assertEquals("unpaid", "1", order.get("orderStatus").getAsString());
        // The order is removed so later tests see this category's orders as they were.
        server.store().remove("orders", order);
    }

    @Test
    public void theScreensOwnChecksSendNothing() throws Exception {
        // Without the type extra the sign-up screen uses the phone_et and apply_tv_btn views. Only
        // a phone is typed, so the name check fails first.
        Activity apply = Robolectric.buildActivity(ApplyActivity.class).setup().get();
        type(apply, R.id.phone_et, "13900000010");
        click(apply, R.id.apply_tv_btn);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // buying while logged out asks to log in first
        Activity product = product();
        click(product, R.id.go_pay);
        assertEquals(LoginActivity.class.getName(), shadowOf(product).getNextStartedActivity().getComponent().getClassName());
        idleFor(500);
        // After waiting, no lead exists for the typed phone, so the failed name check sent
        // nothing.
        assertTrue(stored("leads", "payUserPhone", "13900000010").isEmpty());
    }

    /** Answers the placement test from the guide with the given option of each question; the result screen. */
    static Activity takeTest(Activity guide, int... options) throws Exception {
        click(guide, R.id.test_btn);
        Activity answer = follow(guide).get();
        // The progress text must read "1/n" with n the number of options given, so callers pass
        // one option per question; six options wait for "1/6".
        waitFor("questions", () -> text(answer, R.id.progress_tv).equals("1/" + options.length));
        for (int option : options) {
            // Each option is the row index picked on the current question before moving on with
            // next_btn.
            clickRow(answer, R.id.answer_recycler, option);
            click(answer, R.id.next_btn);
        }
        // once the answers are saved the result screen starts and this one finishes
        waitFor("answers saved", answer::isFinishing);
        return follow(answer).get();
    }

    /** Submits the pay screen's order: the new order the server stored for the item. */
    static JsonObject submitOrder(Activity pay, String field, String value) {
        // Records that match before the click are counted so that the first new one can be picked
        // out.
        int before = stored("orders", field, value).size();
        click(pay, R.id.submit_order_btn);
        waitFor("order", () -> stored("orders", field, value).size() > before);
        // Index before is the first record added after the click, given that the store appends new
        // orders to the end of its list.
        return stored("orders", field, value).get(before);
    }

    /** The product page as the home strip opens it, with the second product the server lists. */
    static Activity product() throws Exception {
        // Index 1 is the second product in the server's list, parsed into the bean the product
        // page takes.
        ProductBean.DataEntity p2 = new Gson().fromJson(server.store().list("products").get(1), ProductBean.DataEntity.class);
        // A bare activity is the launching context, and getInstance starts the product page from
        // it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PopularRecommendActivity.getInstance(home, p2);
        return follow(home).get();
    }

    /** Later tests get Glide's own loader for the image host back. */
    @After
    public void imageHostUnreachableAgain() {
        // Runs after each test so that an image loader set up by imageHostSends doesn't leak into
        // later tests.
        imageHostUnreachable();
    }

    static void imageHostUnreachable() {
        // replace drops every GlideUrl-to-InputStream loader, including a prepended one, and
        // registers Glide's HTTP loader alone.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class, new HttpGlideUrlLoader.Factory());
    }

    /** The image host can't be reached here: Glide gets a small image from it as the host would send. */
    static void imageHostSends(Activity activity) throws Exception {
        // A 120 by 120 PNG is written to the cache folder to stand in for any image the host would
        // send.
        File png = new File(activity.getCacheDir(), "host.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // prepend puts this loader ahead of the HTTP one, so it handles GlideUrl loads first.
        Glide.get(activity).getRegistry().prepend(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                // Glide's own File loader is used to read the PNG into a stream.
                ModelLoader<File, InputStream> files = factory.build(File.class, InputStream.class);
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                        // Each URL, whatever it is, loads the same local PNG at the requested
                        // size.
                        return files.buildLoadData(png, width, height, options);
                    }

                    @Override
                    public boolean handles(GlideUrl url) {
                        // Claiming every URL keeps the loaders behind it from being used.
                        return true;
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }

    /** Clicks row i of the activity's list. */
    static void clickRow(Activity activity, int listId, int i) {
        RecyclerView list = activity.findViewById(listId);
        // An unlaid RecyclerView has no view holders, so it is measured and laid out at 720 by
        // 1280. Rows outside that height still have no holder, and the next line then fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // performClick returns true only when the row has a click listener, so a row without one
        // fails the assertion.
        assertTrue(list.findViewHolderForAdapterPosition(i).itemView.performClick());
        idle();
    }

    /** The shown text view under the root with exactly the text, or null. */
    static TextView find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitively on contained text. The filter keeps only
        // shown views whose text is exactly equal, and the cast expects each match to be a
        // TextView.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.stream().filter(v -> v.isShown() && ((TextView) v).getText().toString().equals(text)).findFirst().orElse(null);
    }

    static boolean shows(Activity activity, String text) {
        // The search starts from the window's decor view, so popups inside the activity's window
        // are included.
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The server's records of the list whose field has the value. */
    static List<JsonObject> stored(String list, String field, String value) {
        // Records without the field are skipped rather than failing on a null.
        return server.store().list(list).asList().stream().map(JsonElement::getAsJsonObject)
                .filter(o -> o.has(field) && o.get(field).getAsString().equals(value)).collect(Collectors.toList());
    }

    /** Whether the timetable lists the server's college classes of the day's month. */
    static boolean listsMonth(RecyclerView list, LocalDate day) {
        // The ISO date, yyyy-MM-dd, cut to its first seven characters gives yyyy-MM for prefix
        // matches.
        String month = day.toString().substring(0, 7);
        List<SearchListBean.DataBean.ListBean> rows = ((SearchListAdapter) list.getAdapter()).getData();
        // The expected count is the server's category 301 chapters released in that month.
        long n = stored("chapters", "categoryid", "301").stream().filter(c -> c.get("releasetime").getAsString().startsWith(month)).count();
        // The row count must match. When there are rows, the first must also fall in the month, so
        // a list still showing another month with the same count doesn't pass.
        return rows.size() == n && (n == 0 || rows.get(0).getCreatetime().startsWith(month));
    }
}
