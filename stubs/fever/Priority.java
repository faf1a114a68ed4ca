package fever;

/** Stand-in for a Firebase transport (datatransport) internal (no counterpart served under this name): how urgently events are sent. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
