package com.ixtedex.shorttv.series.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.shorttv.series.R;

import fever.AppConfig;
import fever.AppSettings;
import fever.LangBinding;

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

/** The settings page's screens: language, personal settings, privacy policy. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsScreensTest {
    private Object[] started;

    @Before
    public void setUp() throws Exception {
        started = LaunchFlowTest.startApp();
    }

    @After
    public void tearDown() {
        LaunchFlowTest.stopApp(started);
    }

    @Test
    public void languageChangeRestartsThroughTheSplashInThatLanguage() {
        AppSettings settings = AppSettings.INSTANCE;
        AppSettings.isPersonalActioned.setValue(settings, AppSettings.PROPERTIES[6], true);
        settings.setSelectedLang("en");
        LangActivity lang = Robolectric.buildActivity(LangActivity.class).setup().get();
        RecyclerView list = ((LangBinding) lang.getBinding()).rvLanguage;
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // Español
        lang.findViewById(R.id.tv_confirm).performClick();

        assertEquals("es", settings.getSelectedLang2());
        Intent splash = LaunchFlowTest.next(StartLoadingActivity.class);
        assertEquals("from_lang_change", splash.getStringExtra("from"));
        Robolectric.buildActivity(StartLoadingActivity.class, splash).setup();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        Intent home = LaunchFlowTest.next(HomeTabActivity.class);
        HomeTabActivity page = Robolectric.buildActivity(HomeTabActivity.class, home).setup().get();
        assertEquals("es", page.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void personalSettingsFromSettingsSaveTheChangedGender() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalSettingActivity.class).putExtra("from", "from_setting");
        PersonalSettingActivity page = Robolectric.buildActivity(PersonalSettingActivity.class, intent).setup().get();
        page.findViewById(R.id.female_option).performClick();
        page.findViewById(R.id.gender_header).performClick();
        assertEquals("2", AppSettings.INSTANCE.getGender());
        assertTrue(page.isFinishing());
    }

    @Test
    public void policyPageLoadsTheConfiguredPage() {
        PolicyActivity page = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        WebView web = page.findViewById(R.id.web);
        assertNotNull(web);
        assertEquals(AppConfig.getPolicyUrl(), shadowOf(web).getLastLoadedUrl());
    }
}
