package com.project.jxc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.project.jxc.app.login.GoLoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.spark.mvvm.base.BaseHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * What the tests share: the backend stand-in in-process on a free loopback port (the app is
 * pointed at it through BaseHost's setting), starting activities as the system would, clicking,
 * letting the main looper run until an answer arrived, and screenshots under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    /**
     * Static and shared by every test class in the run, so changes made on the server (a paid
     * order, posts, new words) carry over from test to test.
     */
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // JUnit runs this once per test class; the null check keeps a single server and a single
        // host setting for the whole run.
        if (server == null) {
            // Port 0 lets the system pick a free port, and url() carries the chosen one.
            server = new BackendServer(0).start();
            // Set before any test in the class builds a screen, since class setup runs before
            // every test.
            System.setProperty(BaseHost.HOST_PROPERTY, server.url());
        }
    }

    /**
     * Each test starts with no subscriber left over from an earlier test's screens.
     */
    @Before
    public void freshEventBus() throws Exception {
        // EventBus.getDefault() builds a new bus when this static field is null. Renaming the
        // field in the library makes this throw NoSuchFieldException.
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** View models get this test's application, as in a fresh process (the factory keeps the first it saw). */
    @Before
    public void freshViewModelFactory() throws Exception {
        // Looked up by field name as well, so it breaks the same way if the library renames it.
        Field f = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Lets the requests a test left running answer, so that no answer reaches the next test's screens.
     */
    @After
    public void settleRequests() throws InterruptedException {
        okhttp3.Dispatcher calls = com.zhouyou.http.EasyHttp.getInstance().getOkHttpClient().dispatcher();
        // Polls for at most 5 seconds and then returns without failing the test.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            // Counted before idling and checked again after it, because a delivered answer may
            // start a new request. Returning needs both counts to be zero.
            boolean answered = calls.runningCallsCount() + calls.queuedCallsCount() == 0;
            idle();
            if (answered && calls.runningCallsCount() + calls.queuedCallsCount() == 0) {
                return;
            }
        }
    }

    /**
     * Builds the activity that the manifest names as launcher, as the system would start it.
     */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // get(0) throws if no activity is a launcher; with several, the first one the package
        // manager returns is used.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<Activity> cls = (Class<Activity>) Class.forName(info.activityInfo.name);
        // Setting the class name makes the intent explicit. setup() takes the activity through
        // create, start, resume and visible.
        return Robolectric.buildActivity(cls, main.setClassName(context, info.activityInfo.name)).setup();
    }

    /**
     * Starts the activity the given one asked for, as the system would.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> follow(Activity from) throws ClassNotFoundException {
        // Taking the intent removes it from the activity's queue, so a second call sees the next
        // one or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        // Works only for explicit intents; an intent without a component fails here.
        Class<T> cls = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup();
    }

    public static void idle() {
        // Runs only tasks that are already due; delayed ones need idleFor, which advances the
        // clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until the condition holds (answers from the server arrive on it).
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Bounded by 10 seconds of wall time. The sleep lets network threads deliver while the
        // looper is not being run.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        // performClick returns false when the view has no click listener, and that fails the test.
        assertTrue(view.performClick());
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Logs in through the app's own password login screen (GoLoginActivity, type 1), as a user
     * would; the seed has 13800000002 / student123 (a student) and 13800000001 / teacher123.
     */
    public static void logIn(String phone, String password) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoLoginActivity.class).putExtra("loginType", 1);
        Activity login = Robolectric.buildActivity(GoLoginActivity.class, intent).setup().get();
        type(login, R.id.user_name, phone);
        type(login, R.id.user_password, password);
        click(login, R.id.login_btn);
        waitFor("login", () -> App.getInstance().isAppLogin());
    }

    /**
     * 13800000002 owns the travel course (category 101) once its seeded order JX0000007001 is
     * paid: the test pays it on the server, as nothing in the app can (nothing to do if an earlier
     * test did).
     */
    public static void payTheTravelCourse() {
        server.markPaid("JX0000007001");
    }

    /**
     * Saves what the activity's window shows as target/screenshots/NAME.png.
     */
    public static File screenshot(Activity activity, String name) throws Exception {
        idle();
        View root = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view has zero width or height, so the idle above must
        // have laid it out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The system property screenshot.dir overrides the folder.
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /**
     * Each test starts with no open activity left in AppManager's stack by an earlier test (the
     * host never destroys them), as the app would after a fresh start.
     */
    @Before
    public void noActivityLeftOpen() throws Exception {
        // A static field, hence get(null). It is cleared in place rather than replaced.
        Field f = me.spark.mvvm.base.AppManager.class.getDeclaredField("activityStack");
        f.setAccessible(true);
        ((java.util.Collection<?>) f.get(null)).clear();
    }

    /**
     * Runs the clock until the Home tab of the IndexActivity shows the server's feed (the feed
     * loads from its pull-to-refresh, which starts after the header's animation).
     */
    public static androidx.recyclerview.widget.RecyclerView homeFeed(Activity index) {
        androidx.recyclerview.widget.RecyclerView feed = index.findViewById(R.id.home_recycler);
        waitFor("the home feed", () -> {
            // Each poll moves the looper clock 100 ms, so the refresh that waits for the header
            // animation gets to start.
            idleFor(100);
            return feed.getAdapter().getItemCount() > 0;
        });
        return feed;
    }

    /** The view of the page of that class inside one of the activity's tabs (the tabs hold their pages as child fragments). */
    public static View tabPage(androidx.fragment.app.FragmentActivity activity, Class<? extends androidx.fragment.app.Fragment> page) {
        // Searches only one level down: a page held directly by the activity, or nested deeper, is
        // not found.
        for (androidx.fragment.app.Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (page.isInstance(f)) {
                    return f.getView();
                }
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }
}
