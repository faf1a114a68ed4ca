/*
 * A CancellationException that carries the Job responsible for the cancellation alongside its
 * message.
 */
package fever;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

public final class CancellationWithReason extends CancellationException
{
    /**
     * Transient, so serializing the exception drops the job.
     */
    public final transient Job reason;

    public CancellationWithReason(String text, Job reason) {
        super(text);
        this.reason = reason;
    }
}
