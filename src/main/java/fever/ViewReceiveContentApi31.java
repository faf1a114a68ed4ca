/*
 * Static bridges from the compat content-receiving types to the View methods added in API level
 * 31. They convert ContentInfoCompat and OnReceiveContentListener to and from their platform
 * forms.
 */
package fever;

import android.view.ContentInfo;
import android.view.View;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class ViewReceiveContentApi31 {

    @DoNotInline
    @Nullable
    public static String[] getReceiveContentMimeTypes(@NonNull View view) {
        return view.getReceiveContentMimeTypes();
    }

    @DoNotInline
    @Nullable
    public static ContentInfoCompat performReceiveContent(@NonNull View view, @NonNull ContentInfoCompat payload) {
        ContentInfo platPayload = payload.compat.toContentInfo();
        Objects.requireNonNull(platPayload);
        ContentInfo result = view.performReceiveContent(platPayload);
        // A null result means the view consumed all the content. If the view returns the very
        // object it was given, the original compat payload is returned rather than a new wrapper.
        if (result == null) {
            return null;
        }
        return result == platPayload ? payload : new ContentInfoCompat(new ContentInfoWrapper(result));
    }

    @DoNotInline
    public static void setOnReceiveContentListener(@NonNull View view, @Nullable String[] mimeTypes, @Nullable OnReceiveContentListener listener) {
        // A null listener is passed straight through to clear it; any other listener is wrapped in
        // an adapter the platform can call.
        if (listener == null) {
            view.setOnReceiveContentListener(mimeTypes, null);
        } else {
            view.setOnReceiveContentListener(mimeTypes, new ReceiveContentListenerAdapter(listener));
        }
    }
}
