package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): the device part of the transport client info (fever.ClientInfo holds one). */
public abstract class AndroidClientInfo {
}
