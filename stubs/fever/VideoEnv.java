package fever;

/** Stand-in for the video engine SDK's environment set-up (no such SDK here): keeps the config. */
public final class VideoEnv {
    private VideoEnv() {
    }

    public static void init(EnvConfigBuilder.EnvConfig config) {
        VodSdk.set(config);
    }
}
