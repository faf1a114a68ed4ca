package fever;

import java.util.Map;

/** Stand-in for an SDK internal that fever.DispatchingCallable names (no such SDK here): writes metadata keys for a session. */
public interface MetadataWriter {
    void writeKeys(String sessionId, Map keys, boolean internal);
}
