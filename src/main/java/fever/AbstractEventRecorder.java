/*
 * An empty abstract base class that holds no state and declares no behavior of its own.
 */
package fever;

public abstract class AbstractEventRecorder {
    public AbstractEventRecorder() {
    }
}
