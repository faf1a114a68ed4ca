/*
 * Error listener that writes uncaught request throwables to the platform log.
 */
package fever;

import android.util.Log;

/** Default error listener: logs each throwable it is given. */
public class DefaultFactory implements ErrorListener, Factory {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onError(Throwable t) {
        // A null throwable is dropped, and nothing is written unless the ErrorListener tag is
        // loggable at ERROR level.
        if (t != null && Log.isLoggable("ErrorListener", Log.ERROR)) {
            Log.e("ErrorListener", "Request threw uncaught throwable", t);
        }
    }
}
