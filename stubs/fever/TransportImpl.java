package fever;

/** Stand-in for a Firebase transport (datatransport) internal (no counterpart served under this name): a transport and its context. */
public final class TransportImpl {
    public final TransportContext context;

    public TransportImpl(TransportContext context) {
        this.context = context;
    }
}
