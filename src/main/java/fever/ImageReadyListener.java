package fever;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Listener that hands a ready bitmap, with the context and handler, to a coroutine; it returns
 * true from both callbacks.
 */
public final class ImageReadyListener implements ImageRequestListener {
    public final Context context;
    public final ImageHandler scope;

    public ImageReadyListener(Context context, ImageHandler scope) {
        this.context = context;
        this.scope = scope;
    }

    @Override
    public final boolean onLoadFailed(ImageLoadException exception, ImageTarget target) {
        NullChecks.checkParameter(target, "target");
        return true;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object obj, ImageTarget target, ImageDataSource dataSource, boolean isFirstResource) {
        // The resource is cast to Bitmap; any other type throws ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        NullChecks.checkParameter(obj, "model");
        NullChecks.checkParameter(dataSource, "dataSource");
        // Hands the loaded bitmap to a background coroutine.
        CoroutineLauncher.launch(NullChecks.newScope(), null, 0, new BitmapReadyBlock(context, scope, bitmap, null), 3);
        // Returns at once; it does not wait for the coroutine to run.
        return true;
    }
}
