package fever;

/** Stand-in for the Facebook SDK's codeless event binding (no codeless setup is fetched here): the event a click maps to. */
public final class ClickMapping {
    public final String eventName;

    public ClickMapping(String eventName) {
        this.eventName = eventName;
    }
}
