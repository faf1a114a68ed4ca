/*
 * Static entry point for preloading and showing ads through TradPlus mediation. Everything shares
 * the static platformLoaders, platformInitStates and adListeners. init must run first: it
 * registers an AdFlowHandler for TRAD_PLUS, and preloads are refused until the SDK callback marks
 * it as initialised. preloadAdOnPlatform and showAdOnPlatform both walk platformLoaders, work on
 * at most one loader, and use the scene's configured position id when no id is given. A preload
 * passes the init, limit and scene checks, records an AdLoader in the handler's pending lists and
 * asks the per-type show state to load. A show applies any gifted no-ad count, looks up a cached
 * ad, enforces the per-scene interval, displays the ad, then records the show time and notifies
 * listeners.
 */
package fever;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ixtedex.shorttv.series.R;
import com.tradplus.ads.open.TradPlusSdk;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AppAdManager {
    /**
     * A copy-on-write list, so the listener loops below can iterate while other code adds or
     * removes listeners. addAdListener keeps out duplicates.
     */
    public static final CopyOnWriteArrayList<AppAdListener> adListeners;
    public static final ForwardingHolder debugFlag;
    public static final ForwardingHolder firstSplashFlag;
    /**
     * init stores only the TRAD_PLUS entry. An EnumMap iterates its keys in ordinal order.
     */
    public static final EnumMap<AdPlatform, AdCache> platformLoaders;
    /**
     * A missing entry counts the same as false, meaning "not initialised", in preloadAdOnPlatform.
     */
    public static final EnumMap<AdPlatform, Boolean> platformInitStates;

    static {
        // Both flags start from the same Boolean.FALSE value.
        Boolean bool = Boolean.FALSE;
        firstSplashFlag = new ForwardingHolder(bool);
        debugFlag = new ForwardingHolder(bool);
        platformLoaders = new EnumMap<>(AdPlatform.class);
        platformInitStates = new EnumMap<>(AdPlatform.class);
        adListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Starts TradPlus and registers its loader; preloads are refused until the SDK reports its init.
     */
    public static void init(Context context) {
        platformLoaders.put(AdPlatform.TRAD_PLUS, new AdFlowHandler());
        // The listener is set before initSdk is called, so the callback that marks the platform
        // ready is already in place when initialisation completes.
        TradPlusSdk.setTradPlusInitListener(() -> platformInitStates.put(AdPlatform.TRAD_PLUS, true));
        TradPlusSdk.initSdk(context, context.getString(R.string.tp_app_id));
    }

    /**
     * Logs at info level under the "AppAd" tag. The methods below call Log directly with the same
     * tag.
     */
    public static void log(String logString) {
        Log.i("AppAd", logString);
    }

    /**
     * Returns true as soon as one loader finds an ad for the scene. With a null adCache only the
     * registered TRAD_PLUS loader is asked. With a given adCache, that cache is asked once per
     * registered key, so an empty platformLoaders (init not run) yields false even then. A null or
     * empty str falls back to getSceneAdPositionId.
     */
    public static boolean hasAdAvailable(AdScene adScene, String str, AdCache adCache) {
        NullChecks.checkNotNullParameter(adScene, "adScene");
        for (AdPlatform adPlatform : platformLoaders.keySet()) {
            if (adCache == null && adPlatform != AdPlatform.TRAD_PLUS) {
                continue;
            }
            AdCache loader;
            if (adCache == null) {
                loader = platformLoaders.get(adPlatform);
                if (loader == null) {
                    continue;
                }
            } else {
                loader = adCache;
            }
            if (loader.findAd(adScene, str != null && str.length() != 0 ? str : getSceneAdPositionId(adScene)) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Never returns null. When nothing is registered a new AdFlowHandler is built on each call
     * and is not stored in platformLoaders.
     */
    public static AdCache getPlatformLoader(AdPlatform adPlatform) {
        NullChecks.checkNotNullParameter(adPlatform, "adPlatform");
        AdCache adCache = platformLoaders.get(adPlatform);
        return adCache == null ? new AdFlowHandler() : adCache;
    }

    /**
     * The long goes under "series_name" and the int under "series_number". For example, (3, 42L)
     * gives {series_name=42, series_number=3}.
     */
    public static Map buildSeriesParams(int i, long j) {
        return MapsKt.mapOf(new Pair("series_name", Long.valueOf(j)), new Pair("series_number", Integer.valueOf(i)));
    }

    /**
     * Picks the position id by the ordinal of the scene's ad type. Each id is read from a
     * delegated property of AdSceneManager, passing the matching entry of its properties array.
     */
    public static String getSceneAdPositionId(AdScene adScene) {
        NullChecks.checkNotNullParameter(adScene, "adScene");
        int ordinal = adScene.adType.ordinal();
        AdSceneManager manager = AdSceneManager.INSTANCE;
        String value;
        // For ordinal 0, only the two cold open scenes have their own ids. Every other scene of
        // this type uses the hot splash id.
        if (ordinal == 0) {
            if (adScene == AdScene.SCENE_COLD_OPEN_SPLASH_FIRST) {
                value = (String) AdSceneManager.firstColdSplashPosId.getValue(manager, AdSceneManager.properties[5]);
            } else if (adScene == AdScene.SCENE_COLD_OPEN_SPLASH_NO_FIRST) {
                value = (String) AdSceneManager.coldSplashPosId.getValue(manager, AdSceneManager.properties[6]);
            } else {
                value = (String) AdSceneManager.hotSplashPosId.getValue(manager, AdSceneManager.properties[7]);
            }
        } else if (ordinal == 1) {
            // The interstitial splash scenes reuse the same three splash ids as ordinal 0. The
            // play-switch scene has its own id, and any other scene of this type uses the default
            // scene id.
            if (adScene == AdScene.SCENE_COLD_INT_SPLASH_FIRST) {
                value = (String) AdSceneManager.firstColdSplashPosId.getValue(manager, AdSceneManager.properties[5]);
            } else if (adScene == AdScene.SCENE_COLD_INT_SPLASH_NO_FIRST) {
                value = (String) AdSceneManager.coldSplashPosId.getValue(manager, AdSceneManager.properties[6]);
            } else if (adScene == AdScene.SCENE_HOT_INT_SPLASH) {
                value = (String) AdSceneManager.hotSplashPosId.getValue(manager, AdSceneManager.properties[7]);
            } else if (adScene == AdScene.SCENE_INT_DETAIL_PLAY_SWITCH) {
                value = (String) AdSceneManager.playSwitchPosId.getValue(manager, AdSceneManager.properties[11]);
            } else {
                value = (String) AdSceneManager.defaultScenePosId.getValue(manager, AdSceneManager.properties[10]);
            }
        } else if (ordinal == 2) {
            value = (String) AdSceneManager.videoPosId.getValue(manager, AdSceneManager.properties[12]);
        } else if (ordinal == 3) {
            value = (String) AdSceneManager.nativePosId.getValue(manager, AdSceneManager.properties[13]);
        } else {
            // An ad type ordinal above 3 ends up here and throws.
            throw new NoWhenBranchMatchedException();
        }
        return value;
    }

    /**
     * Bit 4 of the Kotlin default mask replaces str with "". An empty or null str then makes
     * preloadAdOnPlatform derive the id from the scene. For example, the two-argument overload
     * passes 12 (binary 1100), so bit 4 is set.
     */
    public static void preloadAd(Activity activity, AdScene adScene, String str, int i) {
        String str2 = (i & 4) != 0 ? "" : str;
        preloadAdOnPlatform(activity, adScene, str2, null);
    }

    /**
     * Only forwards. The mask is applied in preloadAd.
     */
    public static void preloadAd$default(Activity activity, AdScene adScene, String str, int i) {
        preloadAd(activity, adScene, str, i);
    }

    public static void preloadAd(Activity activity, AdScene adScene) {
        preloadAd(activity, adScene, null, 12);
    }

    /**
     * Starts at most one preload. The loop returns after the first loader it reaches, whatever the
     * outcome. Steps run in order: SDK initialised, non-empty position id, loading limit, cache
     * limit, scene open. Each failing step logs and stops. Casting to AdFlowHandler means any
     * other AdCache type than AdFlowHandler throws here.
     */
    public static void preloadAdOnPlatform(Activity activity, AdScene adScene, String str, AdCache adCache) {
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(adScene, "adScene");
        // An empty platformLoaders means nothing happens and nothing is logged. With a given
        // adCache, the first key in order is enough to run it.
        for (AdPlatform adPlatform : platformLoaders.keySet()) {
            if (adCache == null && adPlatform != AdPlatform.TRAD_PLUS) {
                continue;
            }
            AdCache loader;
            if (adCache == null) {
                loader = platformLoaders.get(adPlatform);
                if (loader == null) {
                    continue;
                }
            } else {
                loader = adCache;
            }
            String posId;
            if (str != null && str.length() != 0) {
                posId = str;
            } else {
                posId = getSceneAdPositionId(adScene);
            }
            AdFlowHandler tradPlusAdLoader = (AdFlowHandler) loader;
            // Readiness is looked up by the handler's own adPlatform, not by the loop key.
            AdPlatform loaderPlatform = tradPlusAdLoader.adPlatform;
            NullChecks.checkNotNullParameter(loaderPlatform, "adPlatform");
            Boolean bool = platformInitStates.get(loaderPlatform);
            if (bool == null ? true : !bool.booleanValue()) {
                String notInitedLog = "[" + loaderPlatform + "] SDK is not inited success yet";
                NullChecks.checkNotNullParameter(notInitedLog, "logString");
                Log.w("AppAd", notInitedLog);
            } else {
                AdType adType = adScene.adType;
                if (posId.length() == 0) {
                    String emptyLog = "[" + adType + "] pos id is empty, abort this preload action";
                    NullChecks.checkNotNullParameter(emptyLog, "logString");
                    Log.w("AppAd", emptyLog);
                } else {
                    // Runs before the handler's per-type pending and loaded lists are read below.
                    tradPlusAdLoader.initForType(adType);
                    AdCacheConfig adCacheConfig = tradPlusAdLoader.sharedStore;
                    // loadMode ordinal 0 counts LOADING entries of the same ad type. Ordinal 1
                    // counts LOADING entries with the same position id. For example, with
                    // loadingLimitPerScene 1 and one REWARD entry LOADING, size 1 is not below 1,
                    // so the "is preloading" warning is logged and the method returns.
                    int loadModeOrdinal = adCacheConfig.loadMode.ordinal();
                    EnumMap cacheLists = tradPlusAdLoader.pendingActions;
                    loadingCheck:
                    {
                        if (loadModeOrdinal == 0) {
                            List list = (List) cacheLists.get(adType);
                            int size;
                            if (list != null) {
                                ArrayList arrayList = new ArrayList();
                                for (Object next : list) {
                                    AdLoader adLoader = (AdLoader) next;
                                    if (adLoader.adType == adType && adLoader.status == PreloadStatus.LOADING) {
                                        arrayList.add(next);
                                    }
                                }
                                size = arrayList.size();
                            } else {
                                size = 0;
                            }
                            if (size < adCacheConfig.loadingLimitPerScene) {
                                break loadingCheck;
                            }
                        } else if (loadModeOrdinal == 1) {
                            List list = (List) cacheLists.get(adType);
                            int size;
                            if (list != null) {
                                ArrayList arrayList = new ArrayList();
                                for (Object next : list) {
                                    AdLoader adLoader = (AdLoader) next;
                                    if (NullChecks.areEqual(adLoader.posId, posId) && adLoader.status == PreloadStatus.LOADING) {
                                        arrayList.add(next);
                                    }
                                }
                                size = arrayList.size();
                            } else {
                                size = 0;
                            }
                            if (size < adCacheConfig.loadingLimitPerPos) {
                                break loadingCheck;
                            }
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        String loadingLog = "[" + adType + "]   " + posId + " is preloading, please wait current preload action done";
                        NullChecks.checkNotNullParameter(loadingLog, "logString");
                        Log.w("AppAd", loadingLog);
                        return;
                    }
                    // Same pattern for ads already loaded. showMode ordinal 0 counts available ads
                    // of the type against cacheLimitPerScene, ordinal 1 counts available ads with
                    // this position id against cacheLimitPerPos. For example, cacheLimitPerPos 2
                    // with two available ads for the id aborts the preload.
                    int showModeOrdinal = adCacheConfig.showMode.ordinal();
                    EnumMap adInstances = tradPlusAdLoader.loadedAds;
                    cacheCheck:
                    {
                        if (showModeOrdinal == 0) {
                            List list = (List) adInstances.get(adType);
                            int size;
                            if (list != null) {
                                ArrayList arrayList = new ArrayList();
                                for (Object next : list) {
                                    AdInstance appConfig = (AdInstance) next;
                                    if (appConfig.getAdType() == adType && appConfig.isAvailable()) {
                                        arrayList.add(next);
                                    }
                                }
                                size = arrayList.size();
                            } else {
                                size = 0;
                            }
                            if (size < adCacheConfig.cacheLimitPerScene) {
                                break cacheCheck;
                            }
                        } else if (showModeOrdinal == 1) {
                            List list = (List) adInstances.get(adType);
                            int size;
                            if (list != null) {
                                ArrayList arrayList = new ArrayList();
                                for (Object next : list) {
                                    AdInstance appConfig = (AdInstance) next;
                                    if (NullChecks.areEqual(appConfig.getPosId(), posId) && appConfig.isAvailable()) {
                                        arrayList.add(next);
                                    }
                                }
                                size = arrayList.size();
                            } else {
                                size = 0;
                            }
                            if (size < adCacheConfig.cacheLimitPerPos) {
                                break cacheCheck;
                            }
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        String limitLog = "[" + adType + "]    " + posId + " is arrived cache limit, abort this preload";
                        NullChecks.checkNotNullParameter(limitLog, "logString");
                        Log.w("AppAd", limitLog);
                        return;
                    }
                    if (AdCache.isSceneReady(adScene)) {
                        String str3 = "[" + adType + "]  " + posId + "  " + adScene + "  [" + adScene.sceneName + "] start preloading";
                        NullChecks.checkNotNullParameter(str3, "logString");
                        Log.w("AppAd", str3);
                        // The current wall-clock time is recorded as the start of this preload.
                        AdLoader adLoader3 = new AdLoader(adType, adScene, posId, System.currentTimeMillis());
                        List list4 = (List) cacheLists.get(adType);
                        // A missing list is created here and stored by the put below, so the first
                        // preload of a type also leaves a list behind.
                        if (list4 == null) {
                            list4 = new ArrayList();
                        }
                        // Existing entries matched by the filter built around the new loader are
                        // removed first, then the new loader is appended last.
                        list4.removeIf(new PreloadRemovalFilter(0, new CaseLambda(adLoader3, 3)));
                        list4.add(adLoader3);
                        cacheLists.put(adType, list4);
                        AdShowState showState;
                        // Each ad type ordinal has its own show state, which receives the load
                        // request together with the loader record.
                        switch (adType.ordinal()) {
                            case 0:
                                showState = tradPlusAdLoader.splashShowState;
                                break;
                            case 1:
                                showState = tradPlusAdLoader.rewardShowState;
                                break;
                            case 2:
                                showState = tradPlusAdLoader.videoShowState;
                                break;
                            case 3:
                                showState = tradPlusAdLoader.nativeShowState;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        showState.loadAd(activity, posId, adScene, adLoader3);
                        String str4 = adType.key;
                        NullChecks.checkNotNullParameter(str4, "sceneName");
                        // The request-start event is posted only after the load call, and only on
                        // this path.
                        Analytics.postEvent("df_requ_start", MapsKt.mutableMapOf(new Pair("df_type", str4), new Pair("df_id", posId), new Pair("mediation_type", "TradPlus")));
                        return;
                    }
                    String str5 = "[" + adType + "]  " + adScene + " [" + adScene.sceneName + "] is closed";
                    NullChecks.checkNotNullParameter(str5, "logString");
                    Log.w("AppAd", str5);
                }
            }
            // Reached after any failed check above. It ends the method, so no further loader is
            // tried.
            return;
        }
    }

    /**
     * Bit 4 resets str to "" and bit 8 resets map to null. The two-argument showAd passes 28 (16 +
     * 8 + 4), which applies both defaults. The call always goes through showAdOnPlatform with no
     * explicit cache.
     */
    public static boolean showAd$default(Activity activity, AdScene adScene, String str, Map map, int i) {
        if ((i & 4) != 0) {
            str = "";
        }
        if ((i & 8) != 0) {
            map = null;
        }
        return showAdOnPlatform(activity, adScene, str, map, null);
    }

    /**
     * Forwards with the caller's mask, so unset bits keep the given str and map.
     */
    public static boolean showAd(Activity activity, AdScene adScene, String str, Map map, int i) {
        return showAd$default(activity, adScene, str, map, i);
    }

    public static boolean showAd(Activity activity, AdScene adScene) {
        return showAd$default(activity, adScene, null, null, 28);
    }

    public static boolean showAdOnPlatform(Activity activity, AdScene adScene, String str, Map map, AdCache adCache) {
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(adScene, "adScene");
        String posId = (str == null || str.length() == 0) ? getSceneAdPositionId(adScene) : str;
        // A non-null adCache must be an AdFlowHandler, or this cast throws before any event is
        // posted.
        if (adCache == null || ((AdFlowHandler) adCache).adPlatform == null) {
            // the mediation type is always reported as TradPlus
            AdPlatform reportedPlatform = AdPlatform.TRAD_PLUS;
        }
        AdType adType = adScene.adType;
        NullChecks.checkNotNullParameter(adType, "adType");
        // The impression-timing event is posted before any check, so it is sent even when the show
        // later fails.
        Analytics.postEvent("df_imp_tim", MapsKt.mutableMapOf(new Pair("df_type", adType.key), new Pair("df_id", posId), new Pair("df_op", adScene.sceneName), new Pair("mediation_type", "TradPlus")));
        // At most one loader is handled. Its outcome is returned from inside the loop, and the
        // code after the loop runs only when no key qualifies.
        for (AdPlatform adPlatform : platformLoaders.keySet()) {
            if (adCache == null && adPlatform != AdPlatform.TRAD_PLUS) {
                continue;
            }
            AdCache loader;
            if (adCache == null) {
                loader = platformLoaders.get(adPlatform);
                if (loader == null) {
                    continue;
                }
            } else {
                loader = adCache;
            }
            AdFlowHandler tradPlusAdLoader = (AdFlowHandler) loader;
            String tryLog = "Try show " + adType + " ad , id:" + posId + "  scene:" + adScene;
            NullChecks.checkNotNullParameter(tryLog, "logString");
            Log.i("AppAd", tryLog);
            boolean sceneReady = AdCache.isSceneReady(adScene);
            String failCode = "2";
            AdPlatform platform = tradPlusAdLoader.adPlatform;
            // A closed scene is reported with code "2", and the method then returns false.
            if (!sceneReady) {
                MiscUtils.logAdSceneFailed(adType, posId, adScene, "2", platform);
            } else {
                AdScene adScene2 = AdScene.SCENE_REWARD;
                CopyOnWriteArrayList<AppAdListener> copyOnWriteArrayList = adListeners;
                // A gifted no-ad count covers the reward, play detail and play switch scenes. It
                // uses up one credit and reports code "7", yet returns true so the caller treats
                // the slot as handled. For example, a count of 2 is stored as 1, the toast shows,
                // and the log reads the new value 1. Only the reward scene also grants the reward
                // to listeners.
                if (adScene == adScene2 || adScene == AdScene.SCENE_INT_PLAY_DETAIL || adScene == AdScene.SCENE_INT_DETAIL_PLAY_SWITCH) {
                    AppSettings appSettings = AppSettings.INSTANCE;
                    if (appSettings.getNowNoAdCount() > 0) {
                        int remaining = appSettings.getNowNoAdCount() - 1;
                        AppSettings.nowNoAdCount.setValue(appSettings, AppSettings.properties[35], Integer.valueOf(remaining));
                        Toast.makeText(AppContextHolder.getContext(), AppContextHolder.getContext().getString(R.string.no_ads_off), Toast.LENGTH_SHORT).show();
                        String str2 = "Show " + adScene + " ad failed, is gift No AD type! nowNoAdCount: " + appSettings.getNowNoAdCount();
                        NullChecks.checkNotNullParameter(str2, "logString");
                        Log.i("AppraisalUtils", str2);
                        if (adScene == adScene2) {
                            for (AppAdListener listener : copyOnWriteArrayList) {
                                listener.onRewardGranted();
                            }
                        }
                        MiscUtils.logAdSceneFailed(adType, posId, adScene, "7", platform);
                        return true;
                    }
                }
                NullChecks.checkNotNullParameter(adType, "adType");
                // The first pending loader with this position id is used only to explain why no ad
                // could be shown.
                List preloads = (List) tradPlusAdLoader.pendingActions.get(adType);
                AdLoader preload = null;
                if (preloads != null) {
                    for (Object next : preloads) {
                        if (NullChecks.areEqual(((AdLoader) next).posId, posId)) {
                            preload = (AdLoader) next;
                            break;
                        }
                    }
                }
                AdInstance appConfig2 = tradPlusAdLoader.findAd(adScene, posId);
                if (appConfig2 == null) {
                    // Status ordinal 0 keeps code "2", 1 gives "0", 2 gives "1", and 3 gives
                    // "expired". When no pending loader exists, the ordinal of PreloadStatus.NONE
                    // is used.
                    int statusOrdinal = (preload != null ? preload.status : PreloadStatus.NONE).ordinal();
                    if (statusOrdinal != 0) {
                        if (statusOrdinal == 1) {
                            failCode = "0";
                        } else if (statusOrdinal == 2) {
                            failCode = "1";
                        } else if (statusOrdinal == 3) {
                            failCode = "expired";
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    MiscUtils.logAdSceneFailed(adType, posId, adScene, failCode, platform);
                } else {
                    // The cached ad is stamped with the scene and position id of this request
                    // before it is shown.
                    appConfig2.setAdScene(adScene);
                    appConfig2.setPosId(posId);
                    int typeOrdinal = adType.ordinal();
                    // "6" is what remains when the interval has not yet passed. It becomes "2"
                    // when the scene is closed (turn seconds -1) and "" when the show may proceed.
                    String intervalResult = "6";
                    TradPlusAdLoader videoShowState = tradPlusAdLoader.videoShowState;
                    String strA = "";
                    if (typeOrdinal == 0) {
                        SplashAdWrapper splashAdWrapper = (SplashAdWrapper) appConfig2;
                        AdShowState adShowState = tradPlusAdLoader.splashShowState;
                        int sceneOrdinal = splashAdWrapper.adScene.ordinal();
                        // Among splash scenes, only ordinal 4 uses the alternate turn seconds. All
                        // others use the default value.
                        long j = sceneOrdinal != 0 && sceneOrdinal != 1 ? sceneOrdinal != 4 ? AdSceneManager.INSTANCE.getDefaultTurnSeconds() : AdSceneManager.INSTANCE.getAlternateTurnSeconds() : AdSceneManager.INSTANCE.getDefaultTurnSeconds();
                        if (j == -1L) {
                            String closedLog = splashAdWrapper.adScene + " turn times is -1, the scene is closed";
                            NullChecks.checkNotNullParameter(closedLog, "logString");
                            Log.w("AppAd", closedLog);
                            intervalResult = "2";
                        } else if (j != 0L) {
                            long lastShowTime = AdSceneManager.INSTANCE.getLastShowTime(splashAdWrapper.adScene);
                            // For example, with 30 turn seconds and a last show 10 s ago, 10000 ms
                            // is below 30000 ms, so the code stays "6" and the show fails.
                            if (System.currentTimeMillis() - lastShowTime < TimeUnit.SECONDS.toMillis(j)) {
                                String intervalLog = splashAdWrapper.adScene + " turn times is " + j + " second and is in interval range";
                                NullChecks.checkNotNullParameter(intervalLog, "logString");
                                Log.w("AppAd", intervalLog);
                            } else {
                                intervalResult = "";
                            }
                        } else {
                            intervalResult = "";
                        }
                        if (intervalResult.length() <= 0) {
                            // Splash ads need a view with id splash_parent inside the window's
                            // decor view. Without it the failure reason is "container is null".
                            View decorView = activity.getWindow().getDecorView();
                            ViewGroup viewGroup = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
                            ViewGroup viewGroup2 = viewGroup != null ? (ViewGroup) viewGroup.findViewById(R.id.splash_parent) : null;
                            if (viewGroup2 == null) {
                                strA = "container is null";
                            } else {
                                // The pending ad and extras are stored on the show state before
                                // showAd is called.
                                adShowState.pendingAd = splashAdWrapper;
                                adShowState.extras = map;
                                splashAdWrapper.adInstance.showAd(viewGroup2);
                            }
                        } else {
                            strA = intervalResult;
                        }
                    } else if (typeOrdinal == 1) {
                        RewardAdWrapper rewardAdWrapper2 = (RewardAdWrapper) appConfig2;
                        AdShowState adShowState2 = tradPlusAdLoader.rewardShowState;
                        int sceneOrdinal = rewardAdWrapper2.adScene.ordinal();
                        long turnSeconds;
                        // Among reward-type scenes, ordinals 2 and 3 use the default turn seconds,
                        // ordinal 5 uses the alternate, and any other scene asks AdSceneManager
                        // for its own value.
                        if (sceneOrdinal != 2 && sceneOrdinal != 3) {
                            if (sceneOrdinal != 5) {
                                turnSeconds = AdSceneManager.INSTANCE.getTurnSeconds(rewardAdWrapper2.adScene);
                            } else {
                                turnSeconds = AdSceneManager.INSTANCE.getAlternateTurnSeconds();
                            }
                        } else {
                            turnSeconds = AdSceneManager.INSTANCE.getDefaultTurnSeconds();
                        }
                        if (turnSeconds == -1L) {
                            String closedLog = rewardAdWrapper2.adScene + " turn times is -1, the scene is closed";
                            NullChecks.checkNotNullParameter(closedLog, "logString");
                            Log.w("AppAd", closedLog);
                            intervalResult = "2";
                        } else if (turnSeconds != 0L) {
                            long lastShowTime = AdSceneManager.INSTANCE.getLastShowTime(rewardAdWrapper2.adScene);
                            if (System.currentTimeMillis() - lastShowTime < TimeUnit.SECONDS.toMillis(turnSeconds)) {
                                String intervalLog = rewardAdWrapper2.adScene + " turn times is " + turnSeconds + " second and is in interval range";
                                NullChecks.checkNotNullParameter(intervalLog, "logString");
                                Log.w("AppAd", intervalLog);
                            } else {
                                intervalResult = "";
                            }
                        } else {
                            intervalResult = "";
                        }
                        if (intervalResult.length() <= 0) {
                            adShowState2.pendingAd = rewardAdWrapper2;
                            adShowState2.extras = map;
                            rewardAdWrapper2.adInstance.showAd(activity, rewardAdWrapper2.adScene.sceneName);
                        } else {
                            strA = intervalResult;
                        }
                    } else if (typeOrdinal == 2) {
                        // Video ads skip the interval check entirely.
                        VideoAdWrapper videoAdWrapper = (VideoAdWrapper) appConfig2;
                        videoShowState.pendingAd = videoAdWrapper;
                        videoShowState.extras = map;
                        videoAdWrapper.adInstance.showAd(activity, videoAdWrapper.adScene.sceneName);
                    } else if (typeOrdinal == 3) {
                        // For native ads only the extras are stored and nothing is displayed here.
                        // strA stays empty, so this counts as a successful trigger.
                        NativeAdWrapper nativeAdWrapper = (NativeAdWrapper) appConfig2;
                        AdShowState nativeShowState = tradPlusAdLoader.nativeShowState;
                        nativeShowState.extras = map;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // An empty strA means the show was triggered. A non-empty value is the failure
                    // reason passed to logAdSceneFailed.
                    if (strA.length() == 0) {
                        if (adType == AdType.REWARD) {
                            // For reward ads, the video show state is told about the trigger.
                            videoShowState.onRewardStateChanged(AdEventType.TRIGGER_SHOW, posId, adScene);
                        }
                        String str3 = adType + " trigger ad show action success ";
                        NullChecks.checkNotNullParameter(str3, "logString");
                        Log.i("AppAd", str3);
                        if (adType != AdType.NATIVE) {
                            appConfig2.markShown();
                        }
                        // Recording the time for the requested scene feeds the interval check of
                        // the next show in that scene.
                        AdSceneManager.INSTANCE.setLastShowTime(adScene, System.currentTimeMillis());
                        for (AppAdListener listener : copyOnWriteArrayList) {
                            listener.onAdShowTriggered(appConfig2);
                        }
                        return true;
                    }
                    MiscUtils.logAdSceneFailed(adType, posId, adScene, strA, platform);
                }
            }
            return false;
        }
        // Reached only when no loader qualified, for example when init has not registered any
        // loader.
        String failedLog = "Show " + adType + " ad failed";
        NullChecks.checkNotNullParameter(failedLog, "logString");
        Log.i("AppAd", failedLog);
        return false;
    }

    /**
     * Listeners equal to one already registered are ignored, so each is notified once per event.
     */
    public static void addAdListener(AppAdListener appAdListener) {
        NullChecks.checkNotNullParameter(appAdListener, "appAdListenerAdapter");
        CopyOnWriteArrayList<AppAdListener> copyOnWriteArrayList = adListeners;
        if (copyOnWriteArrayList.contains(appAdListener)) {
            return;
        }
        copyOnWriteArrayList.add(appAdListener);
    }

    /**
     * Removing a listener that is not registered changes nothing.
     */
    public static void removeAdListener(AppAdListener appAdListener) {
        NullChecks.checkNotNullParameter(appAdListener, "appAdListenerAdapter");
        adListeners.remove(appAdListener);
    }
}
