/*
 * Plain field holder.
 */
package fever;

/** Stand-in for the Facebook SDK's codeless shake setup: the app settings and app id fever.ShakeSensorListener reads. */
public final class ShakeConfig {
    public com.facebook.internal.w appSettings;
    public String appId;
}
