package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): a session event: its session data and application info. */
public final class SessionEvent {
    public final Object sessionData;
    public final Object applicationInfo;

    public SessionEvent(Object sessionData, Object applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }
}
