package fever;

public final class FailureState extends ResultState {
    public final Throwable exception;

    /**
     * Wraps the throwable that a failed result ends with.
     */
    public FailureState(Throwable throwable0) {
        NullSafety.checkParameter(throwable0, "finalException");
        super();
        this.exception = throwable0;
    }
}
