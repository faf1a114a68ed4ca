/*
 * build copies only the context, app id, license URI and VOD config into an EnvConfig.
 */
package fever;

import android.content.Context;

/** Stand-in for the video engine SDK's environment config builder (no such SDK here). */
public final class EnvConfigBuilder {
    public Context context;
    public String appId;
    public String appName;
    public String appChannel;
    public String licenseUri;
    public Object licenseCallback;
    public VodConfigBuilder.VodConfig vodConfig;

    public EnvConfig build() {
        return new EnvConfig(this);
    }

    public static final class EnvConfig {
        public final Context context;
        public final String appId;
        public final String licenseUri;
        public final VodConfigBuilder.VodConfig vodConfig;

        EnvConfig(EnvConfigBuilder b) {
            context = b.context;
            appId = b.appId;
            licenseUri = b.licenseUri;
            vodConfig = b.vodConfig;
        }
    }
}
