/*
 * Declares a builder contract that takes a URI, extras and flags, then builds a ContentInfoCompat.
 */
package fever;

import android.net.Uri;
import android.os.Bundle;

public interface DeepLinkBuilder {

   void setData(Uri uri);

   ContentInfoCompat build();

   void setExtras(Bundle extras);

   void setFlags(int flags);

}
