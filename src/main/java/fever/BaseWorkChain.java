package fever;

/** Base of WorkChain (WorkManager's WorkContinuation); it declares no members. */
public abstract class BaseWorkChain {
}
