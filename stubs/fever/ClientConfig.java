package fever;

/** Stand-in for Firebase transport's (datatransport) SchedulerConfig that fever.AidlServiceHelper's provider hands on (no counterpart served under this name): the upload jobs' scheduling settings. */
public class ClientConfig {
}
