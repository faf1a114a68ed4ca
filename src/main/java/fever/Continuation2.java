package fever;

/** Stand-in for kotlinx's internal JobSupport.Finishing: a job that is completing. */
public final class Continuation2 {
    /** The cause that cancelled the job, or null when it completes normally. */
    public volatile Throwable rootCause;
}
