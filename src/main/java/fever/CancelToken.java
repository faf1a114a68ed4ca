/*
 * Cancels a shared CancelSource by setting its cancelRequested flag while holding the source's
 * lock, then calls notifyCancelled after the lock is released.
 */
package fever;

public final class CancelToken {
    public final CancelSource target;

    public CancelToken(CancelSource target) {
        this.target = target;
    }

    public final void cancel() {
        CancelSource source = this.target;
        synchronized (source) {
            source.cancelRequested = true;
        }
        this.target.notifyCancelled();
    }
}
