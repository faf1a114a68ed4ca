/*
 * Glide request listener for bitmap loads. A loaded bitmap is passed, together with the stored
 * context and handler, to a BitmapReadyBlock launched through CoroutineLauncher.
 */
package fever;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageReadyListener implements RequestListener<Bitmap> {
    public final Context context;
    public final ImageHandler scope;

    public ImageReadyListener(Context context, ImageHandler scope) {
        this.context = context;
        this.scope = scope;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
        NullChecks.checkParameter(target, "target");
        // Returning true tells Glide the failure was handled, so the target's own failure callback
        // is not invoked.
        return true;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object obj, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        NullChecks.checkParameter(obj, "model");
        NullChecks.checkParameter(dataSource, "dataSource");
        // Hands the loaded bitmap to a background coroutine.
        CoroutineLauncher.launch(NullChecks.newScope(), null, 0, (kotlin.jvm.functions.Function2) new BitmapReadyBlock(context, scope, bitmap), 3);
        // As with failures, returning true keeps Glide from delivering the bitmap to the target
        // itself.
        return true;
    }
}
