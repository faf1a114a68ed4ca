package fever;

/** Stand-in for a Firebase transport (datatransport) internal that fever.ProviderFactory builds (no counterpart served under this name): the event store; the package name is asked for only when needed. */
public final class EventDatabase implements EventStorage {
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final StoreConfig config;
    public final SchemaHelper schema;
    public final InstanceProvider packageName;

    public EventDatabase(Clock wallClock, Clock monotonicClock, StoreConfig config, SchemaHelper schema, InstanceProvider packageName) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schema = schema;
        this.packageName = packageName;
    }
}
