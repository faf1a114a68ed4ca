/*
 * Walks the launch through Robolectric controllers. The launcher starts the splash; after its
 * loading time, the splash starts either the first-run setup or home; and the setup's OK or Skip
 * leads home. next() pulls started intents from the shadow application, idling the main looper
 * until one of the app's own pages appears, and each test builds that page before going on.
 * startApp resets the static state of the lifecycle tracker and the network monitor and clears the
 * watch history before every test. launchHome marks the setup as done so the launch skips it, and
 * close() ends pages that finished themselves.
 */
package com.ixtedex.shorttv.series.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ixtedex.shorttv.series.AppHost;
import com.ixtedex.shorttv.series.PlayDB;
import com.ixtedex.shorttv.series.R;
import com.ixtedex.shorttv.series.s_log.db.LogDatabase;

import fever.AdScene;
import fever.AdSceneManager;
import fever.AppLifecycleTracker;
import fever.AppSettings;
import fever.HomeTabBinding;
import fever.NetworkMonitor;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowNetwork;

/** The launch: launcher, splash, first-run setup, home; the setup's OK and Skip; the home's tabs; a return from the background. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LaunchFlowTest {
    @Rule
    public final AppHost host = new AppHost();

    /** The app on its host; Robolectric keeps static state from test to test, and to the lifecycle tracker and the network monitor each test is a new process. */
    static void startApp(AppHost host) {
        // The tracker's counters and references are static and would otherwise carry the previous
        // test's pages into this one.
        AppLifecycleTracker.startedActivityCount = 0;
        AppLifecycleTracker.loadingActivityDestroyCount = 0;
        AppLifecycleTracker.activityRefs.clear();
        AppLifecycleTracker.setJumpFrom("from_no_exist_page");
        host.start();
        // Drops every listener registered so far, so network callbacks in this test reach only
        // pages created after this point.
        NetworkMonitor.listeners.clear();
        // The play database outlives each test's app in this process: no watch history of an earlier test.
        PlayDB.INSTANCE.getDbInstance().getOpenHelper().getWritableDatabase().execSQL("delete from t_history");
    }

    @Before
    public void setUp() {
        startApp(host);
    }

    /** The next page of the app's own that was started (waiting for background work); an ad's page on the way is passed over. */
    static Intent next(Class<? extends Activity> expected) {
        // Gives background work up to 20 seconds of wall time to start a page before the assertion
        // fails.
        long end = System.currentTimeMillis() + 20_000;
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                assertTrue("nothing started, expected " + expected.getSimpleName(), System.currentTimeMillis() < end);
                // Runs pending main-thread work, which may start the page, then sleeps briefly for
                // work on other threads.
                ShadowLooper.idleMainLooper();
                try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
            }
        } while (intent == null || intent.getComponent() == null || !intent.getComponent().getClassName().startsWith("com.ixtedex."));
        // The first app page found must be the expected one; any other page fails here instead of
        // being skipped.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Launcher -> splash; the splash goes on once its loading time is up. */
    private static PersonalSettingActivity coldStartToSetup() {
        Robolectric.buildActivity(InitTransActivity.class).setup();
        Intent splash = next(StartLoadingActivity.class);
        Robolectric.buildActivity(StartLoadingActivity.class, splash).setup();
        // Advances the main looper's clock 20 seconds, so the splash's loading time runs out.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        Intent setup = next(PersonalSettingActivity.class);
        // A first run reaches the setup with from set to from_init.
        assertEquals("from_init", setup.getStringExtra("from"));
        return Robolectric.buildActivity(PersonalSettingActivity.class, setup).setup().get();
    }

    @Test
    public void coldStartReachesSetupThenOkSavesAndOpensHome() {
        PersonalSettingActivity setup = coldStartToSetup();
        setup.findViewById(R.id.male_option).performClick();
        setup.findViewById(R.id.ok_btn).performClick();
        // One second of looper time lets the OK handler save and start home.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        next(HomeTabActivity.class);
        assertTrue(AppSettings.INSTANCE.isPersonalActioned2());
        // Choosing male and OK stores gender "1" and marks the setup as done.
        assertEquals("1", AppSettings.INSTANCE.getGender());
    }

    @Test
    public void skipSavesNothingAndASecondLaunchGoesStraightHome() {
        PersonalSettingActivity setup = coldStartToSetup();
        setup.findViewById(R.id.female_option).performClick();
        // Skip after picking female stores no gender, leaving it empty.
        setup.findViewById(R.id.skip_btn).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        next(HomeTabActivity.class);
        assertEquals("", AppSettings.INSTANCE.getGender());

        // The second launch starts the splash directly and goes home, so Skip also marked the
        // setup as passed, though it stored no gender.
        Robolectric.buildActivity(StartLoadingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartLoadingActivity.class).putExtra("from", "from_no_exist_page")).setup();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        next(HomeTabActivity.class);
    }

    @Test
    public void aTabClickSwitchesThePage() throws Exception {
        HomeTabActivity home = launchHome().get();
        // The permissions that the home's own calls need: the notification request, the float window, the network callback.
        assertTrue(Arrays.asList(home.getPackageManager().getPackageInfo(home.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions)
                .containsAll(Arrays.asList("android.permission.POST_NOTIFICATIONS", "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.ACCESS_NETWORK_STATE")));
        // The splash and the launcher closed beneath home; home still hears that the network is lost.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(NetworkMonitor.connectivityManager).getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        // Idles the main looper so any work the callbacks posted has run before the flag is read.
        ShadowLooper.idleMainLooper();
        assertFalse(home.networkAvailable);
        HomeTabBinding binding = (HomeTabBinding) home.getBinding();
        // Home opens on page 0, where the setting button shows.
        assertEquals(0, binding.viewpager2.getCurrentItem());
        assertEquals(View.VISIBLE, binding.setting.getVisibility());

        binding.tabDrama.performClick();
        ShadowLooper.idleMainLooper();
        // The drama tab is page 1: it selects its own tab, shows search and hides setting.
        assertEquals(1, binding.viewpager2.getCurrentItem());
        assertTrue(binding.tabDrama.isSelected());
        assertFalse(binding.tabPlay.isSelected());
        assertEquals(View.VISIBLE, binding.ivSearch.getVisibility());
        assertEquals(View.GONE, binding.setting.getVisibility());
        binding.tabPlaylist.performClick();
        // Each tab page shown logs its show event (t_log, which a start uploads to the log server).
        for (String event : new String[]{"df_foryou_page_show", "df_category_show", "df_playlist_page_show"}) {
            // Each event counts as logged if it is still in t_log or has already reached the log
            // server, since an upload deletes it from t_log.
            host.await(Duration.ZERO, () -> logged(event));
        }
    }

    private boolean logged(String event) {
        // Reads t_log with a raw query; try-with-resources closes the cursor.
        try (Cursor logs = LogDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().query("select logJson from t_log")) {
            while (logs.moveToNext()) if (logs.getString(0).contains(event)) return true;
        }
        // Falls back to what the log server received.
        return host.servers.logs.stream().anyMatch(log -> log.contains(event));
    }

    /** What the system does with a page that finished: pauses, stops and destroys it. */
    static void close(ActivityController<?> page) {
        // Fails unless the page has already finished itself; only then is it walked through pause,
        // stop and destroy.
        assertTrue(page.get() + " still open", page.get().isFinishing());
        page.pause().stop().destroy();
    }

    /** A launch after the first-run setup: launcher, splash, home. */
    static ActivityController<HomeTabActivity> launchHome() {
        // Marks the setup as done through its property delegate, so the splash goes straight to
        // home.
        AppSettings.isPersonalActioned.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[6], true);
        // The launcher must finish itself after starting the splash.
        close(Robolectric.buildActivity(InitTransActivity.class).setup());
        ActivityController<StartLoadingActivity> loading = Robolectric.buildActivity(StartLoadingActivity.class, next(StartLoadingActivity.class)).setup();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        ActivityController<HomeTabActivity> home = Robolectric.buildActivity(HomeTabActivity.class, next(HomeTabActivity.class)).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // By now the splash must have finished itself after starting home.
        close(loading);
        return home;
    }

    @Test
    public void aReturnFromTheBackgroundGoesThroughTheSplash() {
        ActivityController<HomeTabActivity> home = launchHome();
        home.pause().stop();
        // One minute in the background, by the looper's clock, before coming back.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // Restarting home counts as a return from the background, and the app starts the splash
        // with from_return.
        home.restart().start();
        Intent splash = next(StartLoadingActivity.class);
        assertEquals("from_return", splash.getStringExtra("from"));
        ActivityController<StartLoadingActivity> loading = Robolectric.buildActivity(StartLoadingActivity.class, splash).setup();
        // The return splash takes the hot scene and the hot ad id, which the return preloaded.
        assertEquals(AdScene.SCENE_HOT_OPEN_SPLASH, StartLoadingActivity.loadingConfig);
        assertEquals(AdSceneManager.hotSplashAdIdPref.getValue(AdSceneManager.INSTANCE, AdSceneManager.properties[7]), StartLoadingActivity.adId);
        // Lets the return splash's loading time run out.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        // The splash closes onto the page below, which takes it as the loading page hidden.
        close(loading);
        // No page is started: the splash finishes back onto home instead of opening a new one.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        home.resume();
        // Resuming home after the splash clears its flag of waiting for the loading page to
        // return.
        assertFalse(home.get().awaitingLoadingReturn);
    }
}
