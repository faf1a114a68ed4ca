/*
 * Walks from home into the settings page and its screens under Robolectric, building each next
 * screen by hand from the intent the one before started, as fetched by LaunchFlowTest.next. The
 * language test picks Spanish, follows the restart through the splash and checks home's locale and
 * a tab label; the personal-settings test saves a gender and a tag and waits for the feed to
 * reorder; the policy test checks the URL the web view loaded. await polls a condition while
 * idling the main looper, for up to 20 seconds.
 */
package com.ixtedex.shorttv.series.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.shorttv.series.AppHost;
import com.ixtedex.shorttv.series.R;

import fever.AppConfig;
import fever.Episode;
import fever.ShortPlayTabFragment;
import fever.AppSettings;
import fever.LangBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The settings page's screens: language, personal settings, privacy policy. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsScreensTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() {
        LaunchFlowTest.startApp(host);
    }

    @Test
    public void languageChangeRestartsThroughTheSplashInThatLanguage() {
        AppSettings settings = AppSettings.INSTANCE;
        // Starting from English makes the later choice of Spanish a real change.
        settings.setSelectedLang("en");
        ActivityController<HomeTabActivity> home = LaunchFlowTest.launchHome();
        home.get().findViewById(R.id.setting).performClick();
        home.pause().stop(); // under the settings page
        SettingActivity settingsPage = Robolectric.buildActivity(SettingActivity.class, LaunchFlowTest.next(SettingActivity.class)).setup().get();
        settingsPage.findViewById(R.id.setting_language).performClick();
        LangActivity lang = Robolectric.buildActivity(LangActivity.class, LaunchFlowTest.next(LangActivity.class)).setup().get();
        RecyclerView list = ((LangBinding) lang.getBinding()).rvLanguage;
        // Idling lets the language list lay out, so its view holders exist before the click.
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // Español
        lang.findViewById(R.id.tv_confirm).performClick();

        // Confirm stores es right away, before any restart.
        assertEquals("es", settings.getSelectedLang2());
        Intent splash = LaunchFlowTest.next(StartLoadingActivity.class);
        assertEquals("from_lang_change", splash.getStringExtra("from"));
        Robolectric.buildActivity(StartLoadingActivity.class, splash).setup();
        // Twenty seconds of main-looper time let the splash's posted work run until it starts home
        // again.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        Intent restarted = LaunchFlowTest.next(HomeTabActivity.class);
        HomeTabActivity page = Robolectric.buildActivity(HomeTabActivity.class, restarted).setup().get();
        // Both the configuration locale and a translated tab label are checked, so the language
        // reaches the resources and not only the settings.
        assertEquals("es", page.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Para ti", ((TextView) page.findViewById(R.id.tv_tab_play)).getText().toString());
    }

    @Test
    public void personalSettingsFromSettingsSaveGenderAndTagsAndTheFeedSortsAgain() {
        ActivityController<HomeTabActivity> home = LaunchFlowTest.launchHome();
        ShortPlayTabFragment feed = (ShortPlayTabFragment) home.get().getHomeViewModel().getFragments().get(0);
        // The feed must show its 3 dramas first, so a later change in their order can be seen.
        await(() -> feed.getAdapter().getItemCount() == 3);
        home.get().findViewById(R.id.setting).performClick();
        home.pause().stop(); // under the settings page
        SettingActivity settingsPage = Robolectric.buildActivity(SettingActivity.class, LaunchFlowTest.next(SettingActivity.class)).setup().get();
        settingsPage.findViewById(R.id.setting_personal).performClick();
        PersonalSettingActivity page = Robolectric.buildActivity(PersonalSettingActivity.class, LaunchFlowTest.next(PersonalSettingActivity.class)).setup().get();
        assertEquals("from_setting", page.getIntent().getStringExtra("from"));

        page.findViewById(R.id.male_option).performClick();
        RecyclerView tags = page.findViewById(R.id.language_list);
        ShadowLooper.idleMainLooper();
        tags.findViewHolderForAdapterPosition(0).itemView.performClick(); // Revenge, id 3
        page.findViewById(R.id.gender_header).performClick(); // confirm
        // The male option is stored as gender 1 and the picked tag as gids 3, both as strings.
        assertEquals("1", AppSettings.INSTANCE.getGender());
        assertEquals("3", AppSettings.INSTANCE.getSelectGids());
        // Confirming finishes the page, so home is started and resumed as after going back.
        assertTrue(page.isFinishing());
        home.start().resume(); // back on home
        // 1001 (category 1, male) and 1003 (category 3) now go before 1002, which neither matches.
        await(() -> order(feed).indexOf(1003L) < order(feed).indexOf(1002L) && order(feed).indexOf(1001L) < order(feed).indexOf(1002L));
    }

    /**
     * Lists the feed's play ids in adapter order, for the index comparisons in the wait above.
     */
    private static List<Long> order(ShortPlayTabFragment feed) {
        List<Long> ids = new ArrayList<>();
        for (Episode play : feed.getAdapter().items) {
            ids.add(play.playId);
        }
        return ids;
    }

    /**
     * Polls for up to 20 000 ms of wall time, idling the main looper and sleeping 20 ms between
     * checks so background work can post its result; running out of time fails with "timed out".
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    @Test
    public void policyPageLoadsTheConfiguredPage() {
        // Home's settings button only starts SettingActivity; the test then builds it from the
        // recorded intent.
        LaunchFlowTest.launchHome().get().findViewById(R.id.setting).performClick();
        SettingActivity settingsPage = Robolectric.buildActivity(SettingActivity.class, LaunchFlowTest.next(SettingActivity.class)).setup().get();
        settingsPage.findViewById(R.id.setting_privacy).performClick();
        PolicyActivity page = Robolectric.buildActivity(PolicyActivity.class, LaunchFlowTest.next(PolicyActivity.class)).setup().get();
        WebView web = page.findViewById(R.id.web);
        assertNotNull(web);
        // The shadow web view records the last URL passed to it, which must equal the configured
        // policy URL.
        assertEquals(AppConfig.getPolicyUrl(), shadowOf(web).getLastLoadedUrl());
    }
}
