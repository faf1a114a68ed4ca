package fever;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Firebase transport (datatransport) internal (no counterpart served under this name): the runtime and its uploader; there is no transport backend here, so uploads are recorded, not sent. */
public final class TransportRuntime {
    public static final class Uploader {
        public final List<TransportContext> uploaded = new ArrayList<>();

        public synchronized void upload(TransportContext context, int attempt) {
            uploaded.add(context);
        }
    }

    private static final TransportRuntime INSTANCE = new TransportRuntime();
    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }
}
