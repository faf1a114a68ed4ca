/*
 * Final exception type whose three constructors pass a message, a cause, or both, unchanged to
 * BaseException.
 */
package fever;

public final class FeverException extends BaseException {
	private static final long serialVersionUID = 1L;

	public FeverException(String message) {
		super(message);
	}

	public FeverException(String message, Throwable cause) {
		super(message, cause);
	}

	public FeverException(Throwable cause) {
		super(cause);
	}
}
