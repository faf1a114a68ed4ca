/*
 * Checks the settings stores directly: AppSettings defaults, accessors under different names that
 * reach the same stored value, and persistence through a fresh PreferenceStore. The test
 * application is a plain Application, so AppContextHolder.context is set before AppSettings is
 * first touched and again before each test, since Robolectric gives each test a new application.
 */
package fever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsStoresTest {
    private final AppSettings settings = initialized();

    private static AppSettings initialized() {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        return AppSettings.INSTANCE;
    }

    @Before
    public void useThisTestsContext() {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void defaultsAsDeclared() {
        assertTrue(AppSettings.isFirstInstall.getValue(settings, AppSettings.PROPERTIES[0]));
        assertEquals("", settings.getSelectedLang2());
        assertEquals(6, settings.getUnlockPrice());
        assertEquals(2, settings.getFreeEpisodeCount());
        assertEquals(1, settings.getPopupType());
        assertEquals(-1, settings.getDisplayIntervalCount());
        assertEquals(-1L, settings.getLastSyncTime());
        assertEquals(500, (int) AppSettings.dataLoadPageCount.getValue(settings, AppSettings.PROPERTIES[22]));
        assertFalse(settings.getFillEnListInJaKoPt());
    }

    @Test
    public void valueWrittenUnderOneNameIsReadUnderTheOthers() {
        settings.setSelectedLang("ja");
        assertEquals("ja", settings.getLanguage());
        assertEquals("ja", settings.currentLanguage());

        settings.setPopupType(2);
        assertEquals(2, settings.getPendingReqPermType2());

        settings.setGender("9");
        assertEquals("9", AppSettings.genderTagId.getValue(settings, AppSettings.PROPERTIES[8]));
        settings.setSelectGids("3#5");
        // With true, gender id 9 is appended to the ids 3 and 5 parsed from "3#5"; with false,
        // only 3 and 5 come back.
        assertEquals(Arrays.asList(3L, 5L, 9L), settings.selectedGenreIds(true));
        assertEquals(Arrays.asList(3L, 5L), settings.getSelectedTagIds(false));

        AppSettings.noAdCount.setValue(settings, AppSettings.delegatedProperties[35], 3);
        assertEquals(3, settings.getNowNoAdCount());
        AppSettings.latestDetailShortPlayId.setValue(settings, AppSettings.$$delegatedProperties[20], 42L);
        assertEquals(42L, settings.getLastSyncTime());
    }

    @Test
    public void unparsableGenderIsLeftOut() {
        // "x" does not parse as a number, so the gender adds nothing and the list is empty.
        settings.setGender("x");
        assertEquals(Arrays.asList(), settings.getSelectedTagIds(true));
    }

    @Test
    public void valueSurvivesANewStoreInstance() {
        settings.setNotificationRequestCount(1);
        // A new PreferenceStore on "common" reads the count under sysNotifyPermReqCount, so the
        // write reached shared preferences and not only memory.
        PreferenceStore reopened = new PreferenceStore("common");
        assertEquals(1, reopened.getPreferences().getInt("sysNotifyPermReqCount", 0));
    }

    @Test
    public void deviceStoreMeetsUnderJavaAndKotlinNames() {
        SettingsStore2 store = SettingsStore2.INSTANCE;
        // The id written by the setter is read back both through the delegate and through the
        // instance's getTrackingId.
        store.setCachedId("gaid-1");
        assertEquals("gaid-1", SettingsStore2.stringSetting.getValue(store, SettingsStore2.properties[0]));
        assertEquals("gaid-1", SettingsStore2.instance.getTrackingId());
        // The install flag starts false and reads true once written through the delegate.
        assertFalse(store.getInstallLogged());
        SettingsStore2.installLogStatus.setValue(store, SettingsStore2.properties[4], true);
        assertTrue(store.getInstallLogged());
    }
}
