package fever;

/** Stand-in for a Firebase transport (datatransport) internal that fever.ProviderFactory builds (no counterpart served under this name): the transport runtime and the parts it runs with. */
public final class RuntimeService {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final TaskScheduler scheduler;
    public final EventUploader uploader;
    public final WorkStarter starter;

    public RuntimeService(Clock eventClock, Clock uptimeClock, TaskScheduler scheduler, EventUploader uploader, WorkStarter starter) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.starter = starter;
    }
}
