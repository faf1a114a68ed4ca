/*
 * Callers set cancelRequested themselves; notifyCancelled only wakes threads waiting on this
 * object's monitor.
 */
package fever;

/** The source of a CancelToken: records the cancel request and wakes whoever waits on it. */
public class CancelSource {
    public boolean cancelRequested;

    public synchronized void notifyCancelled() {
        notifyAll();
    }
}
