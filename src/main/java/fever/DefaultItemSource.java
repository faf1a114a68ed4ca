/*
 * Finds the coroutine exception handlers that are registered as services on the class path.
 */
package fever;

import java.util.Iterator;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** The platform's coroutine exception handlers, as the class path declares them as services. */
public final class DefaultItemSource {
    private DefaultItemSource() {
    }

    public static Iterator getAll() {
        // Lookup goes through the handler class's own class loader, and the iterator loads each
        // service lazily as it advances.
        return ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator();
    }
}
