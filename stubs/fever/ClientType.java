package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): the kind of client a transport request comes from. */
public enum ClientType {
    UNKNOWN,
    ANDROID_FIREBASE
}
