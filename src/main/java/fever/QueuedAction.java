package fever;

/** A queued unit of work (what StringActionTask implements). */
public interface QueuedAction extends Runnable {
}
