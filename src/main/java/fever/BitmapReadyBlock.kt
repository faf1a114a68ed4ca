/*
 * A suspend block that passes its stored context and bitmap to the handler when run; the scope it
 * receives is not read.
 */
package fever

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/** Hands a loaded bitmap to its handler, in the scope it is launched in. */
class BitmapReadyBlock(
    private val context: Context,
    private val handler: ImageHandler,
    private val bitmap: Bitmap,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handler.onImageReady(context, bitmap)
}
