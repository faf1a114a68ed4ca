/*
 * Keeps a per-ad-type registry of loaded ad instances and of the preload loaders waiting on them,
 * and turns preload results into that state. onPreloadResult is the entry point after a load
 * finishes: it marks the matching loader in pendingActions through updateStatus, appends a
 * successful instance to loadedAds, and tells every listener in AppAdManager.adListeners. findAd
 * and peekAd read loadedAds, and removeInvalidAds prunes it in place. isSceneReady is static and
 * asks AdSceneManager for the scene's preload time.
 */
package fever;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdCache {

    public final AdCacheConfig sharedStore;

    /**
     * Lists of loaded instances, keyed by each instance's own getAdType(), not by the type of the
     * loader that produced it.
     */
    public final EnumMap<AdType, List<AdInstance>> loadedAds;

    /**
     * Loaders looked up by updateStatus; nothing in this class adds entries here.
     */
    public final EnumMap<AdType, List<AdLoader>> pendingActions;

    public AdCache() {
        this.sharedStore = new AdCacheConfig();
        this.loadedAds = new EnumMap<>(AdType.class);
        this.pendingActions = new EnumMap<>(AdType.class);
    }

    public static boolean isSceneReady(AdScene adScene) {
        Intrinsics.checkNotNullParameter(adScene, "adScene");
        long preloadTime;
        // The four cold splash scenes share one preload time and the two hot splash scenes share
        // another; after that the scene's ad type decides.
        if (adScene == AdScene.SCENE_COLD_OPEN_SPLASH_FIRST
                || adScene == AdScene.SCENE_COLD_OPEN_SPLASH_NO_FIRST
                || adScene == AdScene.SCENE_COLD_INT_SPLASH_FIRST
                || adScene == AdScene.SCENE_COLD_INT_SPLASH_NO_FIRST) {
            preloadTime = AdSceneManager.INSTANCE.getColdSplashPreloadTime();
        } else if (adScene == AdScene.SCENE_HOT_OPEN_SPLASH
                || adScene == AdScene.SCENE_HOT_INT_SPLASH) {
            preloadTime = AdSceneManager.INSTANCE.getHotSplashPreloadTime();
        } else if (adScene.adType == AdType.INSERT) {
            preloadTime = AdSceneManager.INSTANCE.getInsertPreloadTime(adScene);
        } else if (adScene.adType == AdType.NATIVE) {
            preloadTime = AdSceneManager.INSTANCE.getNativePreloadTime();
        } else {
            preloadTime = 0L;
        }
        // Only -1 means not ready, so a scene with no matching category (preload time 0) always
        // reports ready.
        return preloadTime != -1L;
    }

    /**
     * Returns the first instance that is both bound to adPosId and available, or null when the
     * type has no list or no such instance.
     */
    public final AdInstance findAd(AdScene adScene, String adPosId) {
        Intrinsics.checkNotNullParameter(adScene, "adScene");
        Intrinsics.checkNotNullParameter(adPosId, "adPosId");
        List list = (List) loadedAds.get(adScene.adType);
        if (list == null) {
            return null;
        }
        for (AdInstance ad : (List<AdInstance>) list) {
            if (Intrinsics.areEqual(ad.getPosId(), adPosId) && ad.isAvailable()) {
                return ad;
            }
        }
        return null;
    }

    public final AdInstance peekAd(AdType adType) {
        Intrinsics.checkNotNullParameter(adType, "adType");
        List list = (List) loadedAds.get(adType);
        if (list != null) {
            // Unlike findAd, this skips the availability and position checks; it returns null for
            // an empty list as well as a missing one.
            return (AdInstance) CollectionsKt.firstOrNull(list);
        }
        return null;
    }

    public final void onPreloadResult(AdLoader adPreloadAction, AdInstance adInstance) {
        Intrinsics.checkNotNullParameter(adPreloadAction, "adPreloadAction");
        String adPosId = adPreloadAction.posId;
        AdType adType = adPreloadAction.adType;
        // Stays null only when adInstance is null, which picks the failure branch below.
        Unit obj = null;
        if (adInstance != null) {
            updateStatus(PreloadStatus.LOAD_SUCCESS, adType, adPosId);
            EnumMap m = loadedAds;
            AdType gType = adInstance.getAdType();
            List list = (List) m.get(gType);
            List newList;
            if (list != null) {
                newList = list;
            } else {
                // The first instance of a type creates the list, which is only stored in the map
                // after the listeners run. During onAdLoaded, that first ad is not yet visible to
                // findAd or peekAd.
                newList = new ArrayList();
            }
            newList.add(adInstance);
            for (AppAdListener listener : (CopyOnWriteArrayList<AppAdListener>) AppAdManager.adListeners) {
                listener.onAdLoaded(adInstance);
            }
            ((AbstractMap) m).put(gType, (List) newList);
            obj = Unit.INSTANCE;
        }
        if (obj == null) {
            // The loader itself is passed to the listeners, because no instance exists to report.
            updateStatus(PreloadStatus.LOAD_FAILED, adType, adPosId);
            for (AppAdListener listener : (CopyOnWriteArrayList<AppAdListener>) AppAdManager.adListeners) {
                listener.onAdLoadFailed(adPreloadAction);
            }
        }
    }

    /**
     * Updates the PreloadStatus of the AdLoader in pendingActions
     * whose adPosId matches, within the list keyed by adType.
     *
     * @param status target status to set
     * @param adType the ad-type key into pendingActions
     * @param adPosId adPosId to match against AdLoader.posId
     */
    public final void updateStatus(PreloadStatus status,
                                   AdType adType,
                                   String adPosId) {
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(adPosId, "adPosId");
        // Only the first loader whose posId matches is updated. A missing list or no match leaves
        // everything unchanged.
        List list = (List) pendingActions.get(adType);
        if (list == null) {
            return;
        }
        AdLoader match = null;
        for (Object element : (Iterable) list) {
            AdLoader task = (AdLoader) element;
            if (Intrinsics.areEqual(task.posId, adPosId)) {
                match = (AdLoader) element;
                break;
            }
        }
        if (match == null) {
            return;
        }
        match.status = status;
    }

    public final void removeInvalidAds(AdType adType) {
        Intrinsics.checkNotNullParameter(adType, "adType");
        Collection collection = (List) loadedAds.get(adType);
        if (collection == null) {
            return;
        }
        // Native ads are pruned with their own check, and every other type uses the default one.
        // removeIf edits the stored list in place.
        if (adType == AdType.NATIVE) {
            collection.removeIf(new PreloadRemovalFilter(1, AdFilterCheck.NATIVE));
        } else {
            collection.removeIf(new PreloadRemovalFilter(2, AdFilterCheck.DEFAULT));
        }
    }
}
