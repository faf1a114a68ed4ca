package fever;

/** Reports a running work's progress (what ProgressUpdater implements); it declares no members. */
public interface ProgressReporter {
}
