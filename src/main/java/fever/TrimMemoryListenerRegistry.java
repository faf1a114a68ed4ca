package fever;

/**
 * Lets listeners register for trim-memory events.
 */
public interface TrimMemoryListenerRegistry {

  /**
   * Adds a new listener to be notified when trim-memory events occur.
   */
  void addOnTrimMemoryListener(OnTrimMemoryListener listener);

  /** Removes a listener from the set of listeners. */
  void removeOnTrimMemoryListener(OnTrimMemoryListener listener);
}
