package fever

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** kotlinx's dispatcher over an Android Handler. */
@Suppress("FunctionName")
fun HandlerCoroutineDispatcher(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
