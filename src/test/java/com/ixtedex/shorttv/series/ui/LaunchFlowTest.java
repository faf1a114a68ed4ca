package com.ixtedex.shorttv.series.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.shortplay.standin.ContentServer;
import com.facebook.internal.FacebookInitProvider;
import com.ixtedex.shorttv.series.R;

import fever.AppServers;
import fever.AppSettings;
import fever.HomeTabBinding;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The launch: launcher, splash, first-run setup, home; the setup's OK and Skip; the home's tabs. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LaunchFlowTest {
    /** The app's servers and the content server (local stand-ins) and the device's id, then the app. */
    static Object[] startApp() throws Exception {
        AppServers servers = AppServers.start();
        ContentServer content = new ContentServer(ContentServer.defaultDataPath(), "");
        content.start();
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f3c1a2b9d8e7f60");
        content.securityKey = RuntimeEnvironment.getApplication().getString(R.string.pssdk_security_key);
        // Robolectric does not install the manifest's providers; the Facebook SDK starts from its own.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.ixtedex.shorttv.series.FacebookInitProvider");
        return new Object[] {servers, content};
    }

    static void stopApp(Object[] started) {
        ((AppServers) started[0]).stop();
        ((ContentServer) started[1]).stop();
    }

    private Object[] started;

    @Before
    public void setUp() throws Exception {
        started = startApp();
    }

    @After
    public void tearDown() {
        stopApp(started);
    }

    /** The next page of the app's own that was started (waiting for background work); an ad's page on the way is passed over. */
    static Intent next(Class<? extends Activity> expected) {
        long end = System.currentTimeMillis() + 20_000;
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                assertTrue("nothing started, expected " + expected.getSimpleName(), System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper();
                try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
            }
        } while (intent == null || intent.getComponent() == null || !intent.getComponent().getClassName().startsWith("com.ixtedex."));
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Launcher -> splash; the splash goes on once its loading time is up. */
    private static PersonalSettingActivity coldStartToSetup() {
        Robolectric.buildActivity(InitTransActivity.class).setup();
        Intent splash = next(StartLoadingActivity.class);
        Robolectric.buildActivity(StartLoadingActivity.class, splash).setup();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        Intent setup = next(PersonalSettingActivity.class);
        assertEquals("from_init", setup.getStringExtra("from"));
        return Robolectric.buildActivity(PersonalSettingActivity.class, setup).setup().get();
    }

    @Test
    public void coldStartReachesSetupThenOkSavesAndOpensHome() {
        PersonalSettingActivity setup = coldStartToSetup();
        setup.findViewById(R.id.male_option).performClick();
        setup.findViewById(R.id.ok_btn).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        next(HomeTabActivity.class);
        assertTrue(AppSettings.INSTANCE.isPersonalActioned2());
        assertEquals("1", AppSettings.INSTANCE.getGender());
    }

    @Test
    public void skipSavesNothingAndASecondLaunchGoesStraightHome() {
        PersonalSettingActivity setup = coldStartToSetup();
        setup.findViewById(R.id.female_option).performClick();
        setup.findViewById(R.id.skip_btn).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        next(HomeTabActivity.class);
        assertEquals("", AppSettings.INSTANCE.getGender());

        Robolectric.buildActivity(StartLoadingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartLoadingActivity.class).putExtra("from", "from_no_exist_page")).setup();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        next(HomeTabActivity.class);
    }

    @Test
    public void aTabClickSwitchesThePage() {
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        HomeTabBinding binding = (HomeTabBinding) home.getBinding();
        assertEquals(0, binding.viewpager2.getCurrentItem());
        assertEquals(View.VISIBLE, binding.setting.getVisibility());

        binding.tabDrama.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, binding.viewpager2.getCurrentItem());
        assertTrue(binding.tabDrama.isSelected());
        assertFalse(binding.tabPlay.isSelected());
        assertEquals(View.VISIBLE, binding.ivSearch.getVisibility());
        assertEquals(View.GONE, binding.setting.getVisibility());
    }

    @Test
    public void aReturnFromTheBackgroundGoesThroughTheSplash() {
        AppSettings.isPersonalActioned.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[6], true);
        Robolectric.buildActivity(InitTransActivity.class).setup();
        Robolectric.buildActivity(StartLoadingActivity.class, next(StartLoadingActivity.class)).setup();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        org.robolectric.android.controller.ActivityController<HomeTabActivity> home =
                Robolectric.buildActivity(HomeTabActivity.class, next(HomeTabActivity.class)).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.pause().stop();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        home.restart().start().resume();
        Intent splash = next(StartLoadingActivity.class);
        assertEquals("from_return", splash.getStringExtra("from"));
        org.robolectric.android.controller.ActivityController<StartLoadingActivity> loading = Robolectric.buildActivity(StartLoadingActivity.class, splash);
        home.pause();
        loading.setup();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        System.out.println("XX loading finishing=" + loading.get().isFinishing() + " awaiting=" + home.get().awaitingLoadingReturn);
        Intent after = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("XX next started: " + after);
    }
}
