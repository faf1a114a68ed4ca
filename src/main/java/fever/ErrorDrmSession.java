/*
 * A DRM session that exists only to carry a DrmSessionError. It reports that error, no crypto
 * settings, the nil scheme UUID and a fixed state of 1, and its acquire and release calls do
 * nothing.
 */
package fever;

import java.util.UUID;

public final class ErrorDrmSession implements DrmSessionHandle {
    public final DrmSessionError error;

    @Override
    public final boolean isFallback() {
        return false;
    }

    @Override
    public final void acquire(DrmEventListener listener) {
    }

    @Override
    public final DrmSessionError getError() {
        return this.error;
    }

    @Override
    public final CryptoSettings getCryptoConfig() {
        return null;
    }

    @Override
    public final UUID getSchemeUuid() {
        return MediaConstants.UUID_NIL;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final void release(DrmEventListener listener) {
    }

    /**
     * No secure decoder is required for any MIME type string.
     */
    @Override
    public final boolean requiresSecureDecoder(String str) {
        return false;
    }

    public ErrorDrmSession(DrmSessionError error) {
        this.error = error;
    }
}
