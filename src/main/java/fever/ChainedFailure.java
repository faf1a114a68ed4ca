/*
 * Adds no behaviour to ValidationException: each constructor passes its message, cause and
 * severity straight to the superclass.
 */
package fever;

public final class ChainedFailure extends ValidationException {
   public ChainedFailure(String message, int severity) {
      super(message, severity);
   }

   public ChainedFailure(String message, Throwable cause, int severity) {
      super(message, cause, severity);
   }

   public ChainedFailure(Throwable cause) {
      super(cause);
   }
}
