/*
 * Each constant pairs one ad format with one label, and the constructor copies that label into
 * sceneName, placement and key, so the three strings are always equal. SCENE_HOT_INT_SPLASH, for
 * example, is INSERT with all three set to "hot_int_splash". The six splash constants are the ones
 * AdSceneManager.sceneFor picks from.
 */
package fever;

/**
 * The places where the app loads or shows an ad; the order is fixed by the ordinal branches in
 * AppAdManager. sceneName is passed to TradPlus as the scene id and reported as df_op; placement and
 * key name the same label.
 */
public enum AdScene {
    SCENE_COLD_OPEN_SPLASH_FIRST(AdType.OPEN, "cold_open_splash_first"),
    SCENE_COLD_OPEN_SPLASH_NO_FIRST(AdType.OPEN, "cold_open_splash"),
    SCENE_COLD_INT_SPLASH_FIRST(AdType.INSERT, "cold_int_splash_first"),
    SCENE_COLD_INT_SPLASH_NO_FIRST(AdType.INSERT, "cold_int_splash"),
    SCENE_HOT_OPEN_SPLASH(AdType.OPEN, "hot_open_splash"),
    SCENE_HOT_INT_SPLASH(AdType.INSERT, "hot_int_splash"),
    SCENE_INT_HOME_PAGE(AdType.INSERT, "int_home_page"),
    SCENE_INT_HOME_RETURN(AdType.INSERT, "int_home_return"),
    SCENE_INT_PLAY_DETAIL(AdType.INSERT, "int_play_detail"),
    SCENE_INT_DETAIL_PLAY_SWITCH(AdType.INSERT, "int_detail_play_switch"),
    SCENE_REWARD(AdType.REWARD, "reward"),
    SCENE_HOME_NATIVE(AdType.NATIVE, "home_native");

    public final AdType adType;
    public final String sceneName;
    public final String placement;
    public final String key;

    /**
     * adType is fixed per constant; the reward and native scenes are the only REWARD and NATIVE
     * ones.
     */
    AdScene(AdType adType, String sceneName) {
        this.adType = adType;
        this.sceneName = sceneName;
        this.placement = sceneName;
        this.key = sceneName;
    }
}
