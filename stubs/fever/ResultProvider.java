package fever;

/** Stand-in for an SDK internal that fever.DispatchingCallable names (no such SDK here): work that gives a result when run. */
public interface ResultProvider {
    Object provide();
}
