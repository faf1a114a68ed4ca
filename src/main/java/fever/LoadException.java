/*
 * Unchecked exception that carries only a message, with no cause.
 */
package fever;

public final class LoadException extends RuntimeException {
  private static final long serialVersionUID = -2556382523004027815L;

  public LoadException(String message) {
    super(message);
  }
}
