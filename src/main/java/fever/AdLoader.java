/*
 * Starts as LOADING with its start time fixed, and only status changes afterwards. getKey returns
 * posId, so keyed lookups group preloads by position id, whatever their type or scene.
 */
package fever;

/** One preload request: what is loaded, for which scene and position id, since when, how it went. */
public final class AdLoader implements KeyedItem {
    public final AdType adType;
    public final AdScene adScene;
    public final String posId;
    public final long startTime;
    public PreloadStatus status = PreloadStatus.LOADING;

    public AdLoader(AdType adType, AdScene adScene, String posId, long startTime) {
        this.adType = adType;
        this.adScene = adScene;
        this.posId = posId;
        this.startTime = startTime;
    }

    @Override
    public String getKey() {
        return posId;
    }
}
