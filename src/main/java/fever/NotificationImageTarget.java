/*
 * Glide listener for a notification's icon bitmap. When the load succeeds, it puts the bitmap into
 * three RemoteViews layouts, builds the push notification from them and the PushData, and posts
 * it. A failed load posts nothing.
 */
package fever;

import android.app.Notification;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixtedex.shorttv.series.R;

public final class NotificationImageTarget implements RequestListener<Bitmap> {
    public final RemoteViews smallView;
    public final RemoteViews bigView;
    public final RemoteViews headsUpView;
    public final PushData builder;

    public NotificationImageTarget(RemoteViews remoteViews, RemoteViews remoteViews2, RemoteViews remoteViews3, PushData builder) {
        this.smallView = remoteViews;
        this.bigView = remoteViews2;
        this.headsUpView = remoteViews3;
        this.builder = builder;
    }

    @Override
    public final boolean onResourceReady(Bitmap obj, Object model, Target<Bitmap> target, DataSource dataSource, boolean z) {
        Bitmap bitmap = (Bitmap)obj;
        NullChecks.checkParameterNotNull(model, "model");
        NullChecks.checkParameterNotNull(dataSource, "dataSource");
        RemoteViews remoteViews = this.smallView;
        int titleId = R.id.titleIcon;
        // The same R.id.titleIcon view id is filled in the small, big and heads-up layouts.
        remoteViews.setImageViewBitmap(titleId, bitmap);
        RemoteViews remoteViews2 = this.bigView;
        remoteViews2.setImageViewBitmap(titleId, bitmap);
        RemoteViews remoteViews3 = this.headsUpView;
        remoteViews3.setImageViewBitmap(titleId, bitmap);
        // The notification is built only after all three layouts hold the bitmap, because the
        // layouts are passed to the builder.
        Notification notification = PushNotifier.buildPushNotification(PushNotifier.INSTANCE, this.builder, remoteViews, remoteViews2, remoteViews3);
        NotificationManagerHelper notificationManagerHelper = PushNotifier.notificationHelper;
        if(notificationManagerHelper != null) {
            // Posted under notification id 10002; with no helper set, the built notification is
            // discarded.
            notificationManagerHelper.notify(notification, 10002);
        }

        // Returning true tells Glide the event is handled, so the target's own onResourceReady is
        // not called.
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException loadException, Object model, Target<Bitmap> target, boolean isFirstResource) {
        NullChecks.checkParameterNotNull(target, "target");
        // Returning true also stops Glide from calling the target's onLoadFailed, so a failure
        // ends here silently.
        return true;
    }
}
