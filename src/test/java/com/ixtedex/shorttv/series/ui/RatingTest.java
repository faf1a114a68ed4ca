/*
 * Rates the app through the dialog that home shows after an episode has been watched to its end.
 * The @Before method starts the app, waits for the region from the area check, the SDK and the
 * feed's drama 1001, then plays episode 1 to its end on the play page and returns to home, where
 * RateDialog must be present. rate() ticks a star and submits, and each test then follows the next
 * dialog: the store path that grants the no-ad credit, or the feedback path.
 */
package com.ixtedex.shorttv.series.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.shortplay.detail.SdkCore;
import com.ixtedex.shorttv.series.AppHost;
import com.ixtedex.shorttv.series.R;

import fever.AdScene;
import fever.AppAdManager;
import fever.AppSettings;
import fever.NetworkClient;
import fever.RateDialogFragment;
import fever.SettingsStore;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The rate dialog: a high rating leads to the in-app review and the no-ad credit, a low one to feedback. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RatingTest {
    @Rule
    public final AppHost host = new AppHost();

    private FragmentActivity activity;

    @Before
    public void showTheRateDialog() {
        LaunchFlowTest.startApp(host);
        System.setProperty("app.review.fake", "true");
        // The rating is on by the config server's settings, which come with the area check of the app's start.
        host.await(Duration.ZERO, () -> !NetworkClient.getRegion().isEmpty());
        // From home a first episode is watched to its end on the play page, then the user is back on home.
        ActivityController<HomeTabActivity> home = LaunchFlowTest.launchHome();
        host.await(Duration.ZERO, () -> SdkCore.getInitState() == 2);
        // The drama is opened from the feed, so the feed has loaded it.
        host.await(Duration.ZERO, () -> SettingsStore.INSTANCE.getAllLoadedOriginalData().getValue() != null
                && SettingsStore.INSTANCE.getAllLoadedOriginalData().getValue().stream().anyMatch(play -> play.playId == 1001L));
        // Home is paused while the play page is in front and resumed after it finishes; the dialog
        // is looked for only after that resume and a looper idle.
        home.pause();
        PlayDetailActivity play = host.openPlayPage(1);
        // A one-second clock step lets episode 1 play out until the page moves to episode 2, which
        // makes it a first episode watched to its end.
        host.await(Duration.ofSeconds(1), () -> play.getViewModel().playingIndex == 2);
        play.finish();
        home.resume();
        // Idling commits the fragment transactions posted during the resume before the dialog is
        // looked up.
        ShadowLooper.idleMainLooper();
        activity = home.get();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("RateDialog"));
    }

    /**
     * Takes the star's view id, clicks it and then submit inside the dialog's own view, and idles
     * so the follow-up dialog is added.
     */
    private void rate(int starId) {
        RateDialogFragment dialog = (RateDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RateDialog");
        dialog.requireView().findViewById(starId).performClick();
        dialog.requireView().findViewById(R.id.tv_rate_submit).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void fiveStarsGrantTheNoAdCredit() {
        rate(R.id.star_5);
        androidx.fragment.app.DialogFragment gp = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("AppraisalGpDialog");
        assertNotNull(gp);
        gp.requireView().findViewById(R.id.tv_rate_go).performClick();
        ShadowLooper.idleMainLooper();
        // Going to the store sets the credit to 10 no-ad shows and turns on the appraisal flag.
        assertEquals(10, AppSettings.INSTANCE.getNowNoAdCount());
        assertTrue(AppSettings.isAppraisal.getValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[27]));
        // The next interstitial is skipped on the credit.
        assertTrue(AppAdManager.showAd(activity, AdScene.SCENE_INT_PLAY_DETAIL));
        // showAd returns true and spends one unit of the credit, so 10 becomes 9.
        assertEquals(9, AppSettings.INSTANCE.getNowNoAdCount());
    }

    @Test
    public void twoStarsOpenTheFeedback() {
        // Two stars lead to the feedback dialog instead of the store one, and its feedback button
        // then opens FeedbackDialog.
        rate(R.id.star_2);
        androidx.fragment.app.DialogFragment low = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("AppraisalFeedbackDialog");
        assertNotNull(low);
        low.requireView().findViewById(R.id.tv_rate_feedback).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("FeedbackDialog"));
    }
}
