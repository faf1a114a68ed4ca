package fever;

/** Stand-in for a Firebase transport (datatransport) internal (no counterpart served under this name): sends a transport's pending events now. */
public final class ForcedSender {
    public final TransportImpl transport;

    public ForcedSender(TransportImpl transport) {
        this.transport = transport;
    }
}
