package fever;

import java.util.UUID;

/** Stand-in for ExoPlayer's DrmSession (no counterpart served under this name): a DRM session's state, error and keys. */
public interface DrmSessionHandle {
    int getState();

    boolean isFallback();

    DrmSessionError getError();

    UUID getSchemeUuid();

    CryptoSettings getCryptoConfig();

    boolean requiresSecureDecoder(String mimeType);

    void acquire(DrmEventListener listener);

    void release(DrmEventListener listener);
}
