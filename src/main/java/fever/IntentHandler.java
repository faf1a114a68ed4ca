/*
 * Abstract base for services whose subclasses define, in handleIntent, how each incoming intent is
 * handled. The class keeps no state of its own.
 */
package fever;

import android.app.Service;
import android.content.Intent;

/** A service that handles each intent it is started with (the shape of Firebase messaging's intent service). */
public abstract class IntentHandler extends Service {
    public abstract void handleIntent(Intent intent);

    /** The flags an intent is handled with when its sender sets none. */
    public static final int DEFAULT_FLAGS = 0;
}
