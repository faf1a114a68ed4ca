/*
 * Turns a Boolean callback into ad preloading for the startup loading screen. The mode chosen at
 * construction decides the path, and invoke routes both modes to preloadAd, which branches on mode
 * again. Mode 0 picks a splash ad id from the current scene and lets values already held in
 * StartLoadingActivity's static fields override the scene, id and platform. Any other mode first
 * calls StartLoadingActivity.loadConfig and then uses the loaded scene and id with the TRAD_PLUS
 * loader. Both paths finish by preloading the home interstitial, detail play-switch and home
 * native scenes.
 */
package fever;

import com.ixtedex.shorttv.series.ui.StartLoadingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class AdLoadCallback extends LambdaBase implements Function1 {
    public final int mode;
    public final StartLoadingActivity activity;

    public AdLoadCallback(StartLoadingActivity startLoadingActivity0, int v) {
        super(1);
        this.mode = v;
        this.activity = startLoadingActivity0;
    }

    @Override
    public final Object invoke(Object object0) {
        // The Boolean argument is cast, not checked, so a non-Boolean argument fails with
        // ClassCastException.
        switch(this.mode) {
            case 0: {
                this.preloadAd(((Boolean)object0));
                return Unit.INSTANCE;
            }
            default: {
                this.preloadAd(((Boolean)object0));
                return Unit.INSTANCE;
            }
        }
    }

    public final void preloadAd(Boolean boolean0) {
        String s;
        switch(this.mode) {
            case 0: {
                // With false passed in, the scene chosen here only decides which splash id is read
                // below, unless the static loading values replace it.
                AdScene adScene0 = AdSceneManager.INSTANCE.sceneFor(false);
                NullSafety.checkParameter(adScene0, "adScene");
                // Both hot splash scenes read the hot id. Every other scene falls back to the cold
                // splash id.
                if(adScene0 == AdScene.SCENE_HOT_INT_SPLASH || adScene0 == AdScene.SCENE_HOT_OPEN_SPLASH) {
                    KProperty[] arr_propertyRef = AdSceneManager.properties;
                    s = (String)AdSceneManager.hotSplashPosId.getValue(AdSceneManager.INSTANCE, arr_propertyRef[7]);
                }
                else {
                    KProperty[] arr_propertyRef1 = AdSceneManager.properties;
                    s = (String)AdSceneManager.coldSplashPosId.getValue(AdSceneManager.INSTANCE, arr_propertyRef1[6]);
                }
                ForwardingHolder appComponents0 = AppAdManager.firstSplashFlag;
                AdCache adCache0 = AppAdManager.getPlatformLoader(AdPlatform.TRAD_PLUS);
                StartLoadingActivity startLoadingActivity0 = this.activity;
                // The override applies only when all three values are present: a non-empty id, a
                // scene and a platform. If any one is missing, the scene-derived id and the
                // TRAD_PLUS loader stay in use.
                if(StartLoadingActivity.adId.length() > 0 && StartLoadingActivity.loadingConfig != null && StartLoadingActivity.adPlatform != null) {
                    adScene0 = StartLoadingActivity.loadingConfig;
                    NullSafety.checkNotNull(adScene0);
                    s = StartLoadingActivity.adId;
                    AdPlatform adPlatform0 = StartLoadingActivity.adPlatform;
                    NullSafety.checkNotNull(adPlatform0);
                    adCache0 = AppAdManager.getPlatformLoader(adPlatform0);
                    NullSafety.checkParameter("Cold Loading Page\uFF0C Preload AD\uFF0C " + adScene0 + "  " + s, "logString");
                }
                AppAdManager.preloadAdOnPlatform(startLoadingActivity0, adScene0, s, adCache0);
                AppAdManager.preloadAd$default(this.activity, AdScene.SCENE_INT_HOME_PAGE, null, 12);
                AppAdManager.preloadAd$default(this.activity, AdScene.SCENE_INT_DETAIL_PLAY_SWITCH, null, 12);
                AppAdManager.preloadAd$default(this.activity, AdScene.SCENE_HOME_NATIVE, null, 12);
                return;
            }
            default: {
                StartLoadingActivity.Companion companion0 = StartLoadingActivity.companion;
                // loadConfig has to run before the reads below, because they take their scene and
                // id from the static fields it fills.
                StartLoadingActivity.loadConfig();
                NullSafety.checkParameter("ad Config Data Down\uFF01 Preload AD\uFF0C " + StartLoadingActivity.loadingConfig + "  " + StartLoadingActivity.adId, "logString");
                ForwardingHolder appComponents2 = AppAdManager.firstSplashFlag;
                StartLoadingActivity startLoadingActivity2 = this.activity;
                AdScene adScene1 = StartLoadingActivity.loadingConfig;
                // Unlike mode 0, nothing here falls back when no scene was loaded, so
                // loadingConfig is required to be non-null at this point.
                NullSafety.checkNotNull(adScene1);
                String s1 = StartLoadingActivity.adId;
                AdCache adCache1 = AppAdManager.getPlatformLoader(AdPlatform.TRAD_PLUS);
                AppAdManager.preloadAdOnPlatform(startLoadingActivity2, adScene1, s1, adCache1);
                AppAdManager.preloadAd$default(this.activity, AdScene.SCENE_INT_HOME_PAGE, null, 12);
                AppAdManager.preloadAd$default(this.activity, AdScene.SCENE_INT_DETAIL_PLAY_SWITCH, null, 12);
                AppAdManager.preloadAd$default(this.activity, AdScene.SCENE_HOME_NATIVE, null, 12);
            }
        }
    }
}
