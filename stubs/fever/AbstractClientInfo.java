package fever;

/** Stand-in for a Firebase SDK internal (the code names it here; no counterpart served under this name): the base type of the transport client info value (fever.ClientInfo). */
public abstract class AbstractClientInfo {
}
