package fever;

/** Stand-in for a Firebase transport (datatransport) internal that fever.ProviderFactory builds (no counterpart served under this name). */
public interface WorkQueue {
}
