package fever;

/** Stand-in for the video engine SDK's environment (no such SDK here): the set-up VideoEnv.init made. */
public final class VodSdk {
    private static volatile VodSdk instance;
    public final EnvConfigBuilder.EnvConfig config;

    private VodSdk(EnvConfigBuilder.EnvConfig config) {
        this.config = config;
    }

    /** Null until VideoEnv.init has run. */
    public static VodSdk getInstance() {
        return instance;
    }

    static void set(EnvConfigBuilder.EnvConfig config) {
        instance = new VodSdk(config);
    }
}
