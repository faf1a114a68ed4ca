package fever;

/** A queued unit of work (what TaskRunnable4 implements). */
public interface QueuedTask extends Runnable {
}
