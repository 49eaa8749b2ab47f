/*
 * Drives the account screens end to end under Robolectric against the in-process backend. Each
 * test builds activities, types and clicks as a user would, and runs the main looper until the
 * server's answer arrives. It then checks saved preferences, started intents, toasts and the
 * server's store. Robolectric never starts a requested activity itself, so each next screen is
 * built from the intent the previous one asked for. A test that changes seeded server data puts it
 * back at the end.
 */
package com.project.jxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.project.jxc.app.IndexActivity;
import com.project.jxc.app.login.GoLoginActivity;
import com.project.jxc.app.login.LoginActivity;
import com.project.jxc.app.login.area.CountryActivity;
import com.project.jxc.app.login.area.SideBar;
import com.project.jxc.app.login.area.Tools.CountrySortModel;
import com.project.jxc.app.login.register.RegisterActivity;
import com.project.jxc.app.mine.about.AboutActivity;
import com.project.jxc.app.mine.manager.AccountManagerActivity;
import com.project.jxc.app.util.AndroidUtil;

import java.util.List;

import me.spark.mvvm.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The account jobs: log in by SMS code and by password, the area code, register, reset the
 * password, the agreement pages and the harmless mistakes.
 */
public class AccountTest extends AppTest {

    private static Activity start(Class<? extends Activity> cls, Intent intent) {
        // setClass fills in the component as the system would resolve it; setup() runs the
        // lifecycle through resume, so views exist and are laid out before the test touches them.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The SMS login screen (GoLoginActivity type 0), reached from LoginActivity after ticking the agreement. */
    private static Activity smsLoginScreen() throws Exception {
        Activity login = start(LoginActivity.class, new Intent());
        // The agreement box must be ticked first: without it the click only shows a toast and
        // starts nothing, as the last test checks.
        click(login, R.id.selector_agreement);
        click(login, R.id.phone_login);
        return follow(login).get();
    }

    /** The field whose hint is given (the register screen's phone and code fields have no id). */
    private static TextView field(View root, String hint) {
        // A null hint is compared as "", so contentEquals never sees null; the match is exact, so
        // a hint with any extra text is not found.
        if (root instanceof TextView && hint.contentEquals(((TextView) root).getHint() == null ? "" : ((TextView) root).getHint())) {
            return (TextView) root;
        }
        // Depth-first search in child order, where the first match wins; if no view matches, null
        // comes back and the caller's setText throws a NullPointerException.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = field(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Fills in the register/reset screen as the user would: phone, the code the SMS brought, password. */
    private static void fillRegister(Activity register, String phone, String password) {
        field(register.getWindow().getDecorView(), "请输入手机号").setText(phone);
        click(register, R.id.send_verification_code);
        // The code is read from the server's record, since only the server knows it; waitFor keeps
        // the looper running until the request has been answered.
        waitFor("SMS code", () -> server.smsCode(phone) != null);
        field(register.getWindow().getDecorView(), "请输入验证码").setText(server.smsCode(phone));
        type(register, R.id.input_password, password);
        click(register, R.id.register_or_reset_pass);
        // The screen finishing is the only sign taken that the server accepted the form.
        waitFor("the screen closes", register::isFinishing);
    }

    @Test
    public void smsCodeLoginSavesTheUserAndOpensTheIndex() throws Exception {
        Activity goLogin = smsLoginScreen();
        assertTrue(goLogin instanceof GoLoginActivity);
        type(goLogin, R.id.user_name, "13800000003");
        // Asks the server to send a code to the typed phone.
        click(goLogin, R.id.verification_code);
        waitFor("SMS code", () -> server.smsCode("13800000003") != null);
        // On the SMS login screen the user_password field takes the code.
        type(goLogin, R.id.user_password, server.smsCode("13800000003"));
        screenshot(goLogin, "account_sms_login");
        click(goLogin, R.id.login_btn);
        waitFor("login", () -> App.getInstance().isAppLogin());

        // The seeded user id for this phone, read from preferences after the login answer was
        // saved.
        assertEquals("1003", SPUtils.getInstance().getUserId());
        assertTrue(SPUtils.getInstance().getAppInfo().contains("\"phone\":\"13800000003\""));
        assertEquals(IndexActivity.class.getName(), shadowOf(goLogin).getNextStartedActivity().getComponent().getClassName());
        assertTrue(goLogin.isFinishing());
        // The server forgets a code once it is used, so the same code cannot log in twice.
        assertNull("the code is used up", server.smsCode("13800000003"));
    }

    @Test
    public void passwordLoginShowsTheServersMessageForAWrongPassword() throws Exception {
        // loginType 1 opens password login directly, skipping LoginActivity and its agreement
        // check.
        Activity goLogin = start(GoLoginActivity.class, new Intent().putExtra("loginType", 1));
        type(goLogin, R.id.user_name, "13800000002");
        type(goLogin, R.id.user_password, "wrong1");
        click(goLogin, R.id.login_btn);
        // The toast must carry the server's own error text.
        waitFor("the answer", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(App.getInstance().isAppLogin());

        // A failed attempt must not lock the account: the right password still logs in.
        logIn("13800000002", "student123");
        assertEquals("1002", SPUtils.getInstance().getUserId());
    }

    /** Picks the country on the area screen the activity opens, as the user would, and hands the result back. */
    private static void pickArea(Activity from, int areaId, String country) throws Exception {
        click(from, areaId);
        // The picker is started for a result, so its intent is taken from the for-result queue,
        // not from getNextStartedActivity.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(CountryActivity.class, started.intent).setup().get();
        ListView list = picker.findViewById(R.id.country_lv_list);
        SideBar side = picker.findViewById(R.id.country_side);
        int r = 17; // "R" on the side bar: 日本 is riben
        // Aims at the middle of letter band 17, counting from 0. For example, a 520 px bar with 26
        // letters gives 20 px bands, and y = 17.5 × 20 = 350.
        float y = (r + 0.5f) * side.getHeight() / SideBar.LETTERS.length;
        // A single ACTION_DOWN at x = 5, inside the bar, is enough for the bar to pick a letter.
        side.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        idle();
        assertEquals("R", text(picker, R.id.country_dialog));
        // Uses the selection that setSelection left if there is one; otherwise it uses the top
        // visible row after the scroll.
        int first = list.getSelectedItemPosition() >= 0 ? list.getSelectedItemPosition() : list.getFirstVisiblePosition();
        // Together with the next check, this proves the jump landed on the first R row: this row
        // is R and the row before is not.
        assertEquals("R", ((CountrySortModel) list.getItemAtPosition(first)).sortLetters);
        assertTrue(first == 0 || !"R".equals(((CountrySortModel) list.getItemAtPosition(first - 1)).sortLetters));
        screenshot(picker, "account_area_code");
        int at = first;
        // Walks forward through the R section to the named country; if the country is missing, the
        // walk runs past the list end and fails there.
        while (!country.equals(((CountrySortModel) list.getItemAtPosition(at)).countryName)) {
            at++;
        }
        // A null view is enough here; the picker sets its result and finishes on the click.
        list.performItemClick(null, at, at);
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver results itself, so the picker's result code and intent are
        // handed to the opener's onActivityResult by hand.
        shadowOf(from).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    @Test
    public void theChosenAreaCodeShowsOnTheLoginAndRegisterScreens() throws Exception {
        Activity goLogin = smsLoginScreen();
        // The default before any pick.
        assertEquals("+86", text(goLogin, R.id.area_tv));
        pickArea(goLogin, R.id.area_tv, "日本");
        assertEquals("+81", text(goLogin, R.id.area_tv));

        // Opened directly, in the mode the register flow starts it in.
        Activity register = start(RegisterActivity.class, new Intent().putExtra("from", "RegisterActivity"));
        pickArea(register, R.id.area_tv, "日本");
        assertEquals("+81", text(register, R.id.area_tv));
    }

    @Test
    public void aNewUserRegistersFromTheLoginScreenAndThenLogsIn() throws Exception {
        // Built without a launch intent; the test assumes no one is logged in, so the Mine header
        // leads to the login screen.
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        click(index, R.id.tab_mine);
        click(index, R.id.header_ll);
        Activity login = follow(index).get();
        click(login, R.id.selector_agreement);
        click(login, R.id.pass_login);
        Activity goLogin = follow(login).get();
        click(goLogin, R.id.go_register);
        Activity register = follow(goLogin).get();
        // The button label tells register mode apart from password reset.
        assertEquals("注册", text(register, R.id.register_or_reset_pass));
        fillRegister(register, "13900000077", "hello123");

        JsonObject user = server.store().find("users", "phone", "13900000077");
        // The server holds the app's MD5 form of the password, not the plain text.
        assertEquals(AndroidUtil.md5Password("hello123"), user.get("password").getAsString());
        // Register finished and went back to the same GoLoginActivity, which is still alive, so it
        // is reused.
        type(goLogin, R.id.user_name, "13900000077");
        type(goLogin, R.id.user_password, "hello123");
        click(goLogin, R.id.login_btn);
        waitFor("login", () -> App.getInstance().isAppLogin());
        // The id saved at login must be the one the server generated at registration.
        assertEquals(user.get("userid").getAsString(), SPUtils.getInstance().getUserId());
    }

    @Test
    public void resetPasswordFromTheAccountManager() throws Exception {
        // Log in first, so the Mine tab offers the account manager.
        logIn("13800000003", "student123");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        click(index, R.id.tab_mine);
        click(index, R.id.account_manager_ll);
        Activity manager = follow(index).get();
        assertTrue(manager instanceof AccountManagerActivity);
        click(manager, R.id.password_reset);
        Activity reset = follow(manager).get();
        // The same screen as register, now labelled for reset.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.reset_pass), text(reset, R.id.register_or_reset_pass));
        fillRegister(reset, "13800000003", "newpass1");

        // The old password must now be refused with the server's message.
        Activity goLogin = start(GoLoginActivity.class, new Intent().putExtra("loginType", 1));
        type(goLogin, R.id.user_name, "13800000003");
        type(goLogin, R.id.user_password, "student123");
        click(goLogin, R.id.login_btn);
        waitFor("the answer", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        logIn("13800000003", "newpass1");
        assertEquals("1003", SPUtils.getInstance().getUserId());
        // the server is shared by all tests: the seed password comes back
        server.store().find("users", "phone", "13800000003").addProperty("password", AndroidUtil.md5Password("student123"));
    }

    /** The HTML the top page (AboutDetailFragment) loaded into its web view, once it arrived. */
    private static String shownPage(FragmentActivity activity) {
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // Each click adds a new page, so the last fragment is the one on top; its view must
        // already exist.
        WebView web = pages.get(pages.size() - 1).getView().findViewById(R.id.web_view);
        // The page text comes from a server answer, so the wait lasts until loadDataWithBaseURL
        // has been called on this fresh web view.
        waitFor("the page text", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void theAboutPagesAndTheLoginAgreementShowTheTextFromTheServer() throws Exception {
        FragmentActivity about = (FragmentActivity) start(AboutActivity.class, new Intent());
        int[] entries = {R.id.contact_us_ll, R.id.user_agreement_ll, R.id.privacy_policy_ll, R.id.information_certificate_ll};
        // Paired by index with entries: each entry must show the stored content of the matching
        // type, exactly.
        String[] types = {"6", "7", "8", "9"};
        for (int i = 0; i < entries.length; i++) {
            click(about, entries[i]);
            String want = server.store().find("contents", "contentType", types[i]).get("contentDescr").getAsString();
            assertEquals(want, shownPage(about));
        }
        screenshot(about, "account_about_page");

        FragmentActivity login = (FragmentActivity) start(LoginActivity.class, new Intent());
        click(login, R.id.agreement_tv);
        // Only the heading is checked for the agreement link.
        assertTrue(shownPage(login).contains("<h3>用户协议</h3>"));
    }

    @Test
    public void harmlessMistakesShowTheAppsMessageAndSendNothing() throws Exception {
        Activity login = start(LoginActivity.class, new Intent());
        click(login, R.id.pass_login);
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        // Nothing may start without the agreement ticked.
        assertNull(shadowOf(login).getNextStartedActivity());

        Activity goLogin = start(GoLoginActivity.class, new Intent().putExtra("loginType", 0));
        // An empty phone is refused before any request.
        click(goLogin, R.id.verification_code);
        assertEquals(goLogin.getString(R.string.phone_not_empty), ShadowToast.getTextOfLatestToast());
        type(goLogin, R.id.user_name, "13900000055");
        // A code the app's own check refuses, so the login is not sent.
        type(goLogin, R.id.user_password, "12345");
        click(goLogin, R.id.login_btn);
        assertEquals(goLogin.getString(R.string.verification_code_error), ShadowToast.getTextOfLatestToast());

        Activity register = start(RegisterActivity.class, new Intent().putExtra("from", "RegisterActivity"));
        field(register.getWindow().getDecorView(), "请输入手机号").setText("13900000055");
        click(register, R.id.register_or_reset_pass);
        assertEquals(register.getString(R.string.verification_code_not_empty), ShadowToast.getTextOfLatestToast());
        // Advances the looper clock so that any delayed work would run before the server is
        // checked.
        idleFor(500);
        // Together with the next two checks, this shows that none of these mistakes reached the
        // server or logged anyone in.
        assertNull("no code was sent", server.smsCode("13900000055"));
        assertNull("no account was made", server.store().find("users", "phone", "13900000055"));
        assertFalse(App.getInstance().isAppLogin());
    }
}
