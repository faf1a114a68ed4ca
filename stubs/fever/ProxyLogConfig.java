package fever;

/** Stand-in for the Pangle video-cache proxy's log switch (no Pangle SDK here): off. */
public final class ProxyLogConfig {
    public static boolean debugEnabled;

    private ProxyLogConfig() {
    }
}
