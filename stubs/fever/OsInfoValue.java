package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): a crash report's operating-system part: platform, version, build and whether the device is rooted. */
public final class OsInfoValue extends OsInfo {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public OsInfoValue(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
