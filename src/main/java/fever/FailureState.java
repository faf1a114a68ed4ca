/*
 * Failed result state that holds the non-null Throwable ending the operation.
 */
package fever;

public final class FailureState extends ResultState {
    public final Throwable exception;

    public FailureState(Throwable throwable0) {
        super();
        NullSafety.checkParameter(throwable0, "finalException");
        this.exception = throwable0;
    }
}
