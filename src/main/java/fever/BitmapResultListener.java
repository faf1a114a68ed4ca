/*
 * Callback that receives bitmaps with their ImageInfo, then a completion signal.
 */
package fever;

import android.graphics.Bitmap;

public interface BitmapResultListener {
    void deliverBitmap(Bitmap bm, ImageInfo eventTime);

    void finish();
}
