/*
 * Builds a Handler on a given Looper whose messages are asynchronous where the platform allows it.
 * When the object is initialized, it also tries to wrap a main-looper handler in a
 * HandlerCoroutineDispatcher, catching any throwable.
 */
package fever

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import java.lang.reflect.InvocationTargetException

object MainThreadHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val dispatcher = try {
            HandlerCoroutineDispatcher(createHandler(Looper.getMainLooper()))
        } catch (e: Throwable) {
            null
        }
    }

    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createHandler(looper: Looper): Handler {
        val sdkInt = Build.VERSION.SDK_INT
        // From API 28 the public Handler.createAsync factory is called through reflection, and any
        // reflective failure propagates to the caller.
        if (sdkInt >= 28) {
            val declaredMethod = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )

            return declaredMethod.invoke(
                null,
                looper
            ) as Handler
        } else {
            try {
                // Below API 28 the hidden (Looper, Callback, boolean) constructor is called with
                // true, so messages are marked asynchronous and sync barriers do not hold them
                // back.
                val declaredConstructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
                return declaredConstructor.newInstance(
                    looper,
                    null,
                    true
                )
            } catch (e: NoSuchMethodException) {
                // Only a missing constructor falls back to an ordinary synchronous Handler; other
                // reflective exceptions still propagate.
                return Handler(looper)
            }
        }
    }
}
