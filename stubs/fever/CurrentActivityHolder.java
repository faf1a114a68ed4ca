package fever;

import java.lang.ref.Reference;

/** Stand-in for the Facebook SDK's activity lifecycle tracker state: the current session, app id and activity. */
public final class CurrentActivityHolder {
    public static TrackedSession currentSession;
    public static String appId;
    public static Reference currentActivityRef;

    private CurrentActivityHolder() {
    }
}
