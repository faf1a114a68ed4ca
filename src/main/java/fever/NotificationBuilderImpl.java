/*
 * Static one-line wrappers that forward to Notification.Builder and Notification.Action.Builder
 * setters and return the builder they were given, so calls can be chained. Each is marked
 * DoNotInline so the platform call stays inside its own method rather than being inlined into
 * callers.
 */
package fever;

import android.app.Notification;
import android.widget.RemoteViews;

import androidx.annotation.DoNotInline;

public abstract class NotificationBuilderImpl {

    @DoNotInline
    public static Notification.Builder setCustomContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomContentView(remoteViews);
    }

    @DoNotInline
    public static Notification.Builder setCustomBigContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomBigContentView(remoteViews);
    }

    @DoNotInline
    public static Notification.Builder setCustomHeadsUpContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomHeadsUpContentView(remoteViews);
    }

    @DoNotInline
    public static Notification.Builder setRemoteInputHistory(Notification.Builder builder, CharSequence[] charSequenceArr) {
        return builder.setRemoteInputHistory(charSequenceArr);
    }

    @DoNotInline
    public static Notification.Action.Builder setAllowGeneratedReplies(Notification.Action.Builder builder, boolean allow) {
        return builder.setAllowGeneratedReplies(allow);
    }
}
