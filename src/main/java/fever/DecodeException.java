/*
 * Decode failure carrying a message, an optional cause and an int code.
 */
package fever;

public final class DecodeException extends BaseDecodeException {

  public DecodeException(String str, int i) {
    super(str, i);
  }

  public DecodeException(String str, Throwable th, int i) {
    super(str, th, i);
  }
}
