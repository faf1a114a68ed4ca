package fever;

/** The cancellation handler (CancellationHandler) under the other name the code extends. */
public abstract class CancelHandlerBase extends CancellationHandler {
}
