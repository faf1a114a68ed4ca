package fever;

import android.content.Context;

/** Stand-in for the video engine SDK's cache config builder (no such SDK here). */
public final class VodConfigBuilder {
    public final Context context;
    public String cacheDirPath;
    public long maxCacheSize;

    public VodConfigBuilder(Context context) {
        this.context = context;
    }

    public VodConfig build() {
        return new VodConfig(cacheDirPath, maxCacheSize);
    }

    public static final class VodConfig {
        public final String cacheDirPath;
        public final long maxCacheSize;

        VodConfig(String cacheDirPath, long maxCacheSize) {
            this.cacheDirPath = cacheDirPath;
            this.maxCacheSize = maxCacheSize;
        }
    }
}
