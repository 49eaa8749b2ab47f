/*
 * Walks the app's start as a new user meets it, from the splash screen through the privacy consent
 * and the guide pager to the home tab, then checks the tab bar and what happens when consent was
 * already given or is refused. Consent is the "privacyAgreed" flag in the SPUtils shared
 * preferences: the first-run and cancel tests expect it unset when they start, the next-run test
 * sets it before launching, and the cancel test checks it is still false afterwards.
 */
package com.project.jxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.project.jxc.app.IndexActivity;
import com.project.jxc.app.welcome.SplashActivity;
import com.project.jxc.app.welcome.WelcomeActivity;
import com.project.jxc.databinding.FragmentHomeBinding;
import com.project.jxc.databinding.FragmentStudyFirendBinding;
import com.project.jxc.databinding.FragmentVipBinding;
import com.project.jxc.databinding.MineFragmentBinding;

import me.spark.mvvm.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start, as a new user sees it; also the README's start command, which keeps the screenshots.
 */
public class StartTest extends AppTest {

    @Test
    public void firstRunAsksPrivacyConsentThenShowsTheGuidePager() throws Exception {
        // No consent is stored yet, so the first screen must be the splash with its privacy popup.
        Activity splash = launch().get();
        assertTrue(splash instanceof SplashActivity);
        assertNotNull("privacy popup shows", splash.findViewById(R.id.confirm_tv));
        // The privacy image arrives after the popup itself, so the screenshot waits until the
        // ImageView has a drawable.
        waitFor("the privacy image", () -> ((ImageView) splash.findViewById(R.id.privacy_iv)).getDrawable() != null);
        screenshot(splash, "1_splash_privacy");

        click(splash, R.id.confirm_tv);
        assertTrue(SPUtils.getInstance().getSharedPreferences().getBoolean("privacyAgreed", false));
        Activity welcome = follow(splash).get();
        assertTrue(welcome instanceof WelcomeActivity);
        ViewPager pager = welcome.findViewById(R.id.view_pager);
        // Jumps straight to the last guide page without scrolling, for example position 2 of a
        // three-page adapter, where the start button is expected to be visible.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.experience_immediately).getVisibility());
        screenshot(welcome, "2_guide_pager");

        click(welcome, R.id.experience_immediately);
        Activity index = follow(welcome).get();
        assertTrue(index instanceof IndexActivity);
        homeFeed(index);
        screenshot(index, "3_home_tab");
    }

    @Test
    public void theFourTabsShowTheirOwnPages() throws Exception {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        int[] tabs = {R.id.tab_home, R.id.tab_vip, R.id.tab_study_firend, R.id.tab_mine};
        Class<?>[] pages = {FragmentHomeBinding.class, FragmentVipBinding.class, FragmentStudyFirendBinding.class, MineFragmentBinding.class};
        // Tabs and page binding classes are paired by index, so both arrays must stay in the same
        // order.
        for (int i = 0; i < tabs.length; i++) {
            click(index, tabs[i]);
            Fragment shown = null;
            // Exactly one unhidden fragment in the content container is allowed; a second one
            // fails the assertNull below.
            for (Fragment f : index.getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.fragment_content && !f.isHidden()) {
                    assertNull("one page shows at a time", shown);
                    shown = f;
                }
            }
            assertTrue(pages[i].isInstance(DataBindingUtil.getBinding(shown.getView())));
        }
    }

    @Test
    public void consentIsRememberedOnTheNextRun() throws Exception {
        // Storing consent before launch makes the splash skip the popup.
        SPUtils.getInstance().getSharedPreferences().edit().putBoolean("privacyAgreed", true).apply();
        Activity splash = launch().get();
        assertNull("no privacy popup", splash.findViewById(R.id.confirm_tv));
        // Lets the splash's delay run out so that it has started the guide screen before that
        // screen is checked.
        idleFor(1000);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingTheConsentLeavesTheApp() throws Exception {
        Activity splash = launch().get();
        click(splash, R.id.cencel_tv);
        assertTrue(splash.isFinishing());
        // Cancelling finishes the splash without starting any other screen and without storing
        // consent.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(!SPUtils.getInstance().getSharedPreferences().getBoolean("privacyAgreed", false));
    }
}
