/*
 * Image-loader callback bound to one InnerActivity: on a successful load it hands the bitmap to
 * that activity and also stores a copy made by BitmapUtil.blurBitmap, while failures are ignored.
 */
package fever;

import android.graphics.Bitmap;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.adx.sdk.util.ImageLoader;

public final class BlurImageListener implements ImageLoader.ImageLoaderListener {
    public final InnerActivity activity;

    public BlurImageListener(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFail(String url, String message) {
    }

    @Override
    public final void onSuccess(String url, Bitmap bitmap) {
        InnerActivity activity;
        // A null bitmap reported as success is skipped, leaving both activity fields unchanged.
        if (bitmap != null) {
            activity = this.activity;
            activity.q.setImageBitmap(bitmap);
            activity.W = BitmapUtil.blurBitmap(activity, bitmap);
        }

    }
}
