/*
 * Base for the app's view-binding activities. attachBaseContext swaps in the user's chosen locale.
 * onCreate sets content from a lazily built binding, wires system-bar insets and joins the shared
 * NetworkMonitor listener list, then calls initView; the system callback is registered for the
 * first listener and unregistered in onDestroy after the last leaves. onResume and onPause drive
 * the page show/hide hooks and logs. When isPlayDetailPage() is true, the first back press tries a
 * return interstitial, and interstitialChecked and returnInterstitialShowing let onResume or
 * closeInterstitialOnReturn replay that back press later.
 */
package fever;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.shorttv.series.DramaApp;
import com.ixtedex.shorttv.series.ui.PermTipsActivity;
import com.ixtedex.shorttv.series.ui.PlayDetailActivity;
import com.ixtedex.shorttv.series.ui.StartLoadingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements CoroutineScope, LoadingConditionAware {

    public static final int DEFAULT_FLAG;

    /**
     * Set on the first intercepted back press and never cleared here, so every later onBackPressed
     * goes straight to the default handling.
     */
    public boolean interstitialChecked;
    /**
     * True while showAd reported the return interstitial shown; onResume and
     * closeInterstitialOnReturn clear it before replaying the back press.
     */
    public boolean returnInterstitialShowing;
    /**
     * Set by returnToOpeningPage; while it is set, onResume skips the normal-return log and clears
     * it only once AppLifecycleTracker.lastPauseFinishingWasLoading is true.
     */
    public boolean awaitingLoadingReturn;

    /**
     * Taken from the lifecycle scope, so coroutines launched on this activity run in that scope's
     * context and job.
     */
    public final CoroutineContext coroutineContext = LifecycleOwnerKt.getLifecycleScope(this).getCoroutineContext();

    public boolean networkAvailable = NetworkMonitor.defaultAvailable;

    public List<View> contentList = new ArrayList<View>();

    /**
     * Lazy holder behind getBinding(); in this class the first read is setContentView in onCreate.
     */
    public final Lazy<VB> bindingDelegate = NullChecks.lazy(new LazyInitializer(this, 7));

    /**
     * Lets onResume tell the first resume, which calls onEnterPage, from later returns.
     */
    public boolean firstResume = true;

    /**
     * The same instance must be added in onCreate and removed in onDestroy for the shared listener
     * list to balance.
     */
    public final NetworkChangeListener networkListener = new NetworkChangeListener(this);
    /**
     * Added to AppAdManager on the first intercepted back press and removed in onDestroy.
     */
    public final NativeAdListener2 interstitialCallback = new NativeAdListener2(this, 3);

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    /** The views that take the system bar insets as padding (HideCloseClickListener kind 9). */
    public ArrayList<View> ignoredViews() {
        // Default is an empty list; onCreate stores whatever this returns in contentList.
        return new ArrayList<View>();
    }

    @Override
    public boolean meetsLoadingCondition() {
        // Every activity except PermTipsActivity meets the loading condition.
        return !(this instanceof PermTipsActivity);
    }

    /**
     * Acts only when the return interstitial was started from a back press and the ad's scene is
     * SCENE_INT_HOME_RETURN. It clears the showing flag and replays onBackPressed, which then
     * reaches super because interstitialChecked is already set.
     */
    public static final void closeInterstitialOnReturn(BaseActivity a, AdInstance ad, String source) {
        if (a.interstitialChecked && a.returnInterstitialShowing) {
            AdScene adScene = ad.getScene();
            if (adScene == AdScene.SCENE_INT_HOME_RETURN) {
                a.returnInterstitialShowing = false;
                a.onBackPressed();
                NullChecks.checkParameter("Return to the interstitial screen " + ad.getScene() + " " + (source + ", close the current page and return to the homepage"), "logString");
            }
        }
    }

    // Toolbar setup; bit 4 of flags selects the default back icon
    public static void setupToolbar(BaseActivity activity, Toolbar toolbar, String title, int flags) {
        int backIconRes;
        // Example: flags 4 picks the default back icon and turns home-as-up on; flags 0 leaves the
        // up arrow off and sets no indicator.
        if ((flags & 4) != 0) {
            backIconRes = 2131231278;
        } else {
            backIconRes = 0;
        }

        // Installs the toolbar as the support action bar; the theme must turn the window decor's
        // action bar off.
        activity.setSupportActionBar(toolbar);

        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(backIconRes != 0);

            if (backIconRes != 0) {
                actionBar.setHomeAsUpIndicator(backIconRes);
            }
        }

        toolbar.setNavigationContentDescription("");
        // Pushes the toolbar content below the status bar by resetting only its top padding.
        activity.applyStatusBarPadding(toolbar, 0);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(activity, 3));
    }

    /** Toolbar with a title and the default back icon. */
    public final void setupToolbar(Toolbar toolbar, String title) {
        setupToolbar(this, toolbar, title, 4);
    }

    public final VB getBinding() {
        return this.bindingDelegate.getValue();
    }

    public final VB binding() {
        return getBinding();
    }

    public abstract VB createBinding();

    @Override
    public final void attachBaseContext(Context newBase) {
        NullChecks.checkParameter(newBase, "newBase");

        // The locale override applies only when the personal setting has been actioned and a
        // non-empty language is stored; otherwise the base context is used as is.
        AppSettings settings = AppSettings.INSTANCE;
        if (settings.isPersonalActioned2()) {
            String selectedLang = settings.getSelectedLang2();
            if (!TextUtils.isEmpty(selectedLang)) {
                Configuration configuration = newBase.getResources().getConfiguration();

                Locale newLoc;
                // Any language code starting with "zh" maps to Traditional Chinese and ignores the
                // stored area; other codes pair language and area, e.g. "pt" with "BR" gives
                // pt_BR.
                if (settings.getSelectedLang2().startsWith("zh")) {
                    newLoc = Locale.TRADITIONAL_CHINESE;
                } else {
                    newLoc = new Locale(settings.getSelectedLang2(), settings.getSelectedArea2());
                }

                configuration.setLocale(newLoc);
                LocaleList localeList = new LocaleList(new Locale[]{newLoc});
                configuration.setLocales(localeList);
                // Setting the layout direction from the locale makes right-to-left languages
                // mirror the layout.
                configuration.setLayoutDirection(newLoc);

                Context context2 = newBase.createConfigurationContext(configuration);
                Context context = new ContextWrapper(context2);
                super.attachBaseContext(context);
                return;
            }
        }

        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Intent intent = this.getIntent();
        NullChecks.checkExpression(intent, "getIntent(...)");
        // The intent is rewritten before any view work, so subclasses reading it in initView see
        // the reset extras.
        this.resetFromReturnIntent(intent);

        this.setContentView(this.getBinding().getRoot());

        // Replaces the initial empty list with the subclass's view list.
        this.contentList = this.ignoredViews();

        View root = this.getBinding().getRoot();
        HideCloseClickListener listener = new HideCloseClickListener(this, 9);
        ViewCompat.setOnApplyWindowInsetsListener(root, listener);
        ConnectivityManager connectivityManager = NetworkMonitor.connectivityManager;
        NetworkChangeListener netListener = this.networkListener;
        NullChecks.checkParameter(netListener, "netListener");
        NetworkRequest request = new NetworkRequest.Builder().addCapability(12).build();
        // Only the first listener registers the shared callback. With two activities alive, the
        // second just joins the list, and onDestroy unregisters the callback once both have left.
        if (NetworkMonitor.listeners.isEmpty()) {
            connectivityManager.registerNetworkCallback(request, NetworkMonitor.networkCallback);
        }
        NetworkMonitor.listeners.add(netListener);
        PageTracker.start();
        // Runs last, after the content view, insets and network wiring, so subclasses can use the
        // binding.
        this.initView();
    }

    /** Runs once the content view is set. */
    public void initView() {
    }


    /**
     * Subclasses may override this to opt into the back-press interstitial; by default only
     * PlayDetailActivity does.
     */
    public boolean isPlayDetailPage() {
        return this instanceof PlayDetailActivity;
    }

    @Override
    public void onBackPressed() {
        // Pages outside play detail, and play detail after its first attempt, take the default
        // back handling.
        if (!this.isPlayDetailPage()) {
            super.onBackPressed();
            return;
        }
        if (this.interstitialChecked) {
            super.onBackPressed();
            return;
        }

        this.interstitialChecked = true;
        ForwardingHolder holder = AppAdManager.firstSplashFlag;
        // The callback is registered before showAd runs, once per activity, because
        // interstitialChecked now blocks this path.
        AppAdManager.addAdListener(this.interstitialCallback);

        boolean result;
        // A subclass that overrides isPlayDetailPage() but is not PlayDetailActivity takes the
        // else branch with no series parameters.
        if (this instanceof PlayDetailActivity) {
            result = AppAdManager.showAd(this, AdScene.SCENE_INT_HOME_RETURN, "", AppAdManager.buildSeriesParams(((PlayDetailActivity) this).currentIndex, ((PlayDetailActivity) this).seriesId), 0x10);
        } else {
            result = AppAdManager.showAd(this, AdScene.SCENE_INT_HOME_RETURN, null, null, 28);
        }

        // When the ad shows, the back press is consumed and the page stays until onResume or
        // closeInterstitialOnReturn replays it; when it does not show, the page leaves at once.
        this.returnInterstitialShowing = result;
        if (result) {
            String message = this + " is about to display and return to the interstitial screen, intercept the return key";
            NullChecks.checkParameter(message, "logString");
            return;
        }
        super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ConnectivityManager connectivityManager = NetworkMonitor.connectivityManager;
        NetworkChangeListener netListener = this.networkListener;
        NullChecks.checkParameter(netListener, "netListener");
        // Mirrors onCreate: this listener is removed and, if none remain, the shared callback is
        // unregistered.
        NetworkMonitor.listeners.remove(netListener);
        if (NetworkMonitor.listeners.isEmpty()) {
            try {
                // Any Throwable from unregistering is swallowed, so teardown continues to the
                // ad-listener removal.
                connectivityManager.unregisterNetworkCallback(NetworkMonitor.networkCallback);
            } catch (Throwable e) {
            }
        }
        AppAdManager.removeAdListener(this.interstitialCallback);
    }

    public final void applyStatusBarPadding(View view, int extraDp) {
        int statusBarHeight = CompatUtils.getStatusBarHeight(this);

        Context context = AppContextHolder.getContext();
        // Display metrics come from the application context, not from this activity's resources.
        Resources res = context.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        float dpValue = TypedValue.applyDimension(1, (float) extraDp, metrics);
        // Adds 0.5 to the converted pixels before rounding. extraDp 0 gives roundToInt(0.5) = 1,
        // so the top padding is status bar height + 1; extraDp 8 at density 2.75 gives 22.5, which
        // rounds to 23.
        int totalPadding = MathKt.roundToInt(dpValue + 0.5f) + statusBarHeight;

        int left = view.getPaddingLeft();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        // Only the top padding is replaced, so calling this again does not stack.
        view.setPadding(left, totalPadding, right, bottom);
    }

    /**
     * Called only on the first resume, in place of onReturnForeground and the return logging.
     */
    public void onEnterPage() {
        this.onPageShow("enter");

        Context context = AppContextHolder.getContext();
        StandaloneContextUtils.initialize(context, GaidCallback.INSTANCE);
    }

    public void onHideLoading() {
        this.onPageShow("hide loading page");
    }

    /** Back on this page after it was hidden (another page, the background, a system dialog). */
    public void onReturnForeground() {
    }

    /** Leaving the page visible: another page or a system dialog covers it, or the app goes to the background. */
    public void onPageHide(String page) {
        String logMessage = Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName() + " page hide: " + page;
        NullChecks.checkParameter(logMessage, "logString");
    }

    /** The network came back while this page was active. */
    public void onRefresh() {
    }

    /**
     * Default true, so isPopupBlocked() is false unless a subclass overrides this.
     */
    public boolean isPageActive() {
        return true;
    }

    /** The permission pop-ups wait while the page is not active. */
    public boolean isPopupBlocked() {
        return !this.isPageActive();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause logs a page hide with the reason "pause".
        this.onPageHide("pause");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rewrites the new intent's extras with the same rule onCreate applies.
        if (intent != null) {
            this.resetFromReturnIntent(intent);
        }
    }

    public void onPageVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only enters the page and returns, skipping onReturnForeground, the
        // return logging and the interstitial replay.
        if (this.firstResume) {
            this.firstResume = false;
            this.onEnterPage();
            return;
        }
        this.onReturnForeground();

        // While awaitingLoadingReturn is set and the last finishing pause was not the loading
        // page, nothing is logged and the flag stays set.
        if (!this.awaitingLoadingReturn) {
            this.onPageShow("normal return page");
        } else if (AppLifecycleTracker.lastPauseFinishingWasLoading) {
            this.awaitingLoadingReturn = false;
            this.onHideLoading();
        }

        // A back press deferred for the return interstitial is replayed here; with
        // interstitialChecked set, it reaches super.onBackPressed().
        if (this.interstitialChecked && this.returnInterstitialShowing) {
            this.returnInterstitialShowing = false;
            this.onBackPressed();
        }
    }

    public void onPageShow(String message) {
        Class klass = this.getClass();
        KClass kClass = Reflection.getOrCreateKotlinClass(klass);
        String name = kClass.getSimpleName();
        String logMessage = name + " page display: " + message;
        NullChecks.checkParameter(logMessage, "logString");
    }

    public final void resetFromReturnIntent(Intent intent) {
        NullChecks.checkParameter(intent, "intent");
        // Acts only when the tracker's jumpFrom is "from_return" and the intent's "from" extra is
        // "from_push". In that case "from" becomes "from_return" and "extra_play_type" is emptied;
        // any other pair leaves the intent unchanged.
        if (NullChecks.areEqual(AppLifecycleTracker.jumpFrom, "from_return") &&
                NullChecks.areEqual(intent.getStringExtra("from"), "from_push")) {
            Class klass = this.getClass();
            KClass kClass = Reflection.getOrCreateKotlinClass(klass);
            String name = kClass.getSimpleName();
            String logMessage = name + " Reset from";
            NullChecks.checkParameter(logMessage, "logString");
            intent.putExtra("from", "from_return");
            intent.putExtra("extra_play_type", "");
        }
    }

    public void returnToOpeningPage(String from) {
        // Set before starting the loading page, so onResume waits for that page to finish before
        // calling onHideLoading.
        awaitingLoadingReturn = true;
        StartLoadingActivity.Companion companion = StartLoadingActivity.Companion;
        Intent intent = companion.createIntent(this, from);
        // Only the "from_no_exist_page" source adds the extra intent flag.
        if (NullChecks.areEqual(from, "from_no_exist_page")) {
            intent.addFlags(0x8000);
        }
        startActivity(intent);
        Intent originalIntent = getIntent();
        NullChecks.checkExpression(originalIntent, "getIntent(...)");
        // This activity's own intent is rewritten too, with the same from_push rule.
        resetFromReturnIntent(originalIntent);
    }
}
