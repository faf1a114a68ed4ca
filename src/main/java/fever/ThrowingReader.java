/*
 * Reader whose close and read always throw AssertionError, so any use of it fails.
 */
package fever;

import java.io.Reader;

public final class ThrowingReader extends Reader {

    @Override
    public void close() {
        throw new AssertionError();
    }

    @Override
    public int read(char[] cbuf, int off, int len) {
        throw new AssertionError();
    }
}
