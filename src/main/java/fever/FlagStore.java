/*
 * One static, mutable set of enabled flag keys shared by the whole process, with no locking.
 */
package fever;

import java.util.HashSet;

/** WebView's internal feature-flag store: the flag keys turned on (DevelopmentFlag reads them). */
public final class FlagStore {
    public static final HashSet enabledKeys = new HashSet();
}
