/*
 * Holds one reusable function that reads a fragment's package name. It casts its argument, so a
 * non-fragment input throws ClassCastException.
 */
package fever;

import kotlin.jvm.functions.Function1;

/** Functions over package fragments. */
public final class PackageFragmentMappers {
    private PackageFragmentMappers() {
    }

    /** A fragment's package name. */
    public static final Function1 FQ_NAME = fragment -> ((PackageFragmentImpl) fragment).fqName;
}
