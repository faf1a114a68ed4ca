/*
 * Single-method callback; whatever part of the payload it returns is left for the caller to deal
 * with.
 */
package fever;

import android.view.View;

/** AndroidX's OnReceiveContentListener: takes what it can of payload and returns the rest (or null). */
public interface OnReceiveContentListener {
    ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload);
}
