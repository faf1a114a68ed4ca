/*
 * Wraps another InputStream and passes every call through to it unchanged. Each read and skip
 * variant stores any IOException in lastException before rethrowing it, so the failure can still
 * be inspected after the exception has been caught elsewhere. available, close, mark and reset do
 * not record failures. The wrapped field must be set before any call.
 */
package fever;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionTrackingInputStream extends InputStream {
        public static final ArrayDeque pool;
        public InputStream wrapped;
        /**
         * Holds the most recent read or skip failure. A later successful call does not clear it.
         */
        public IOException lastException;

        @Override
        public int available() throws IOException {
            return wrapped.available();
        }

        @Override
        public void close() throws IOException {
            wrapped.close();
        }

        @Override
        public void mark(int readlimit) {
            wrapped.mark(readlimit);
        }

        @Override
        public boolean markSupported() {
            return wrapped.markSupported();
        }

        @Override
        public int read() throws IOException {
            try {
                return wrapped.read();
            } catch (final IOException e) {
                // The exception is stored first and then rethrown unchanged, so the caller still
                // sees the original failure.
                lastException = e;
                throw e;
            }
        }

        @Override
        public synchronized void reset() throws IOException {
            wrapped.reset();
        }

        @Override
        public long skip(final long byteCount) throws IOException {
            try {
                return wrapped.skip(byteCount);
            } catch (final IOException e) {
                lastException = e;
                throw e;
            }
        }

        @Override
        public int read(byte[] buffer) throws IOException {
            try {
                return wrapped.read(buffer);
            } catch (final IOException e) {
                lastException = e;
                throw e;
            }
        }

        @Override
        public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
            try {
                return wrapped.read(buffer, byteOffset, byteCount);
            } catch (final IOException e) {
                lastException = e;
                throw e;
            }
        }

        static {
            char[] chars = CharConstants.chars;
            // Created empty, with an initial capacity of zero.
            pool = new ArrayDeque(0);
        }
    }
