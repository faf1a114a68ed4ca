/*
 * One shared store instance, built in the static block, exposes typed prefs as static fields. Each
 * pref is read through getValue with its entry in the properties array, whose order must match the
 * index each getter passes. sceneFor combines the splashAsInterstitial pref, whether the start is
 * hot, and AppSettings.isPersonalActioned2 to choose one of the six splash scenes. The per-scene
 * methods bypass the typed prefs and read or write the underlying preferences directly, under keys
 * built from the scene's enum name.
 */
package fever;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty;

/**
 * The ad configuration, backed by the "ad_config" store: position ids, the seconds between two
 * shows, the preload switches (-1 closes a scene) and the number of play switches between two
 * interstitials (-1 turns them off). A key never written reads as its default. Per-scene values
 * are kept under the scene's name, and the last show time of each scene is recorded here.
 */
public final class AdSceneManager extends PreferenceStore {
    /**
     * Index order: 0-4 are the long prefs, 5-7 the three splash position ids, 8
     * splashAsInterstitial, 9 switchAdInterval, 10-13 the other position ids and 14 mrecTimeout.
     * The aliases at the end of the static block have no entries of their own.
     */
    public static final KProperty[] properties;
    public static final KProperty[] $$delegatedProperties;
    public static final AdSceneManager INSTANCE;
    public static final AdSceneManager instance;
    public static final LongPref coldSplashPreloadTime;
    public static final LongPref hotSplashPreloadTime;
    public static final LongPref nativePreloadTime;
    public static final LongPref defaultTurnSeconds;
    public static final LongPref alternateTurnSeconds;
    public static final StringPref firstColdSplashPosId;
    public static final StringPref coldSplashPosId;
    public static final StringPref hotSplashPosId;
    public static final BooleanPref splashAsInterstitial;
    public static final LongPref switchAdInterval;
    public static final StringPref defaultScenePosId;
    public static final StringPref playSwitchPosId;
    public static final StringPref videoPosId;
    public static final StringPref nativePosId;
    public static final LongPref mrecTimeout;
    public static final StringPref splashAdIdPref;
    public static final StringPref hotSplashAdIdPref;

    static {
        ReflectionFactory factory = new ReflectionFactory();
        Class owner = AdSceneManager.class;
        properties = new KProperty[]{
                Failures.propertyRef(owner, "coldSplashPreloadTime", "getColdSplashPreloadTime()J", factory),
                Failures.propertyRef(owner, "hotSplashPreloadTime", "getHotSplashPreloadTime()J", factory),
                Failures.propertyRef(owner, "nativePreloadTime", "getNativePreloadTime()J", factory),
                Failures.propertyRef(owner, "defaultTurnSeconds", "getDefaultTurnSeconds()J", factory),
                Failures.propertyRef(owner, "alternateTurnSeconds", "getAlternateTurnSeconds()J", factory),
                Failures.propertyRef(owner, "firstColdSplashPosId", "getFirstColdSplashPosId()Ljava/lang/String;", factory),
                Failures.propertyRef(owner, "coldSplashPosId", "getColdSplashPosId()Ljava/lang/String;", factory),
                Failures.propertyRef(owner, "hotSplashPosId", "getHotSplashPosId()Ljava/lang/String;", factory),
                Failures.propertyRef(owner, "splashAsInterstitial", "getSplashAsInterstitial()Z", factory),
                Failures.propertyRef(owner, "switchAdInterval", "getSwitchAdInterval()J", factory),
                Failures.propertyRef(owner, "defaultScenePosId", "getDefaultScenePosId()Ljava/lang/String;", factory),
                Failures.propertyRef(owner, "playSwitchPosId", "getPlaySwitchPosId()Ljava/lang/String;", factory),
                Failures.propertyRef(owner, "videoPosId", "getVideoPosId()Ljava/lang/String;", factory),
                Failures.propertyRef(owner, "nativePosId", "getNativePosId()Ljava/lang/String;", factory),
                Failures.propertyRef(owner, "mrecTimeout", "getMrecTimeout()J", factory)
        };
        // A second name for the same array, so both see the same references.
        $$delegatedProperties = properties;
        // Built before any pref below, since each pref is created against INSTANCE; if it were
        // moved later, those prefs would receive null.
        INSTANCE = new AdSceneManager("ad_config");
        instance = INSTANCE;
        coldSplashPreloadTime = PreferenceStore.longPref(INSTANCE, 0L);
        hotSplashPreloadTime = PreferenceStore.longPref(INSTANCE, 0L);
        nativePreloadTime = PreferenceStore.longPref(INSTANCE, 0L);
        defaultTurnSeconds = PreferenceStore.longPref(INSTANCE, 0L);
        alternateTurnSeconds = PreferenceStore.longPref(INSTANCE, 0L);
        firstColdSplashPosId = PreferenceStore.stringPref(INSTANCE, "splash_cold_first", null, 6);
        coldSplashPosId = PreferenceStore.stringPref(INSTANCE, "splash_cold", null, 6);
        hotSplashPosId = PreferenceStore.stringPref(INSTANCE, "splash_hot", null, 6);
        splashAsInterstitial = PreferenceStore.booleanPref(INSTANCE, false);
        switchAdInterval = PreferenceStore.longPref(INSTANCE, 3L);
        defaultScenePosId = PreferenceStore.stringPref(INSTANCE, "interstitial", null, 6);
        playSwitchPosId = PreferenceStore.stringPref(INSTANCE, "interstitial_play_switch", null, 6);
        videoPosId = PreferenceStore.stringPref(INSTANCE, "rewarded_video", null, 6);
        nativePosId = PreferenceStore.stringPref(INSTANCE, "native", null, 6);
        mrecTimeout = PreferenceStore.longPref(INSTANCE, 10L);
        // These are the same objects as coldSplashPosId and hotSplashPosId, so reading an alias
        // reads that pref's value; callers pair them with properties[6] and [7].
        splashAdIdPref = coldSplashPosId;
        hotSplashAdIdPref = hotSplashPosId;
    }

    public AdSceneManager(String id) {
        super(id);
    }

    /**
     * The splash scene of a hot return or of a cold start, a cold start before the first-run setup
     * is done having its own; the splash is an open ad unless configured as an interstitial.
     */
    public final AdScene sceneFor(boolean hot) {
        // Hot starts ignore the setup flag: hot with splashAsInterstitial false gives
        // SCENE_HOT_OPEN_SPLASH. A cold start with isPersonalActioned2 true and
        // splashAsInterstitial true gives SCENE_COLD_INT_SPLASH_NO_FIRST.
        boolean interstitial = splashAsInterstitial.getValue(this, properties[8]);
        if (hot) {
            return interstitial ? AdScene.SCENE_HOT_INT_SPLASH : AdScene.SCENE_HOT_OPEN_SPLASH;
        }
        boolean first = !AppSettings.INSTANCE.isPersonalActioned2();
        if (interstitial) {
            return first ? AdScene.SCENE_COLD_INT_SPLASH_FIRST : AdScene.SCENE_COLD_INT_SPLASH_NO_FIRST;
        }
        return first ? AdScene.SCENE_COLD_OPEN_SPLASH_FIRST : AdScene.SCENE_COLD_OPEN_SPLASH_NO_FIRST;
    }

    public final long getColdSplashPreloadTime() {
        // Each getter passes its own entry of properties; another index would hand the pref a
        // different property reference.
        return coldSplashPreloadTime.getValue(this, properties[0]);
    }

    public final long getHotSplashPreloadTime() {
        return hotSplashPreloadTime.getValue(this, properties[1]);
    }

    public final long getNativePreloadTime() {
        return nativePreloadTime.getValue(this, properties[2]);
    }

    public final long getDefaultTurnSeconds() {
        return defaultTurnSeconds.getValue(this, properties[3]);
    }

    public final long getAlternateTurnSeconds() {
        return alternateTurnSeconds.getValue(this, properties[4]);
    }

    public final long getMrecTimeout() {
        return mrecTimeout.getValue(this, properties[14]);
    }

    public final long getInsertPreloadTime(AdScene scene) {
        // The key uses the enum constant name, not sceneName: SCENE_INT_HOME_PAGE reads
        // "preloadTime_SCENE_INT_HOME_PAGE", or 0 when nothing is stored. Renaming a constant
        // therefore loses its stored values.
        return getPreferences().getLong("preloadTime_" + scene.name(), 0L);
    }

    public final long getTurnSeconds(AdScene scene) {
        // Falls back to the shared default turn seconds when the scene has no key of its own, for
        // example SCENE_REWARD with nothing stored under "turnSeconds_SCENE_REWARD".
        return getPreferences().getLong("turnSeconds_" + scene.name(), getDefaultTurnSeconds());
    }

    public final long getLastShowTime(AdScene scene) {
        // Reads 0 when no show time has been recorded.
        return getPreferences().getLong("lastShowTime_" + scene.name(), 0L);
    }

    public final void setLastShowTime(AdScene scene, long time) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getLastShowTime already sees the new time.
        getPreferences().edit().putLong("lastShowTime_" + scene.name(), time).apply();
    }
}
