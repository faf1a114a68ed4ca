/*
 * A single-method callback that receives a loaded bitmap together with a context; it can be
 * written as a lambda.
 */
package fever

import android.content.Context
import android.graphics.Bitmap

/** Takes a loaded image (ImageReadyListener) on the main thread. */
fun interface ImageHandler {
    fun onImageReady(context: Context, bitmap: Bitmap)
}
