/*
 * Scope descriptor over a LazyPackageFragment. Its toString prints the fragment followed by the
 * key set of the fragment's lazily built entries map.
 */
package fever;

import java.util.Map;

public final class PackageFragmentWrapper implements ScopeDescriptor {
    public final LazyPackageFragment packageFragment;

    public PackageFragmentWrapper(LazyPackageFragment packageFragment) {
        Checks.checkParameterIsNotNull(packageFragment, "packageFragment");
        this.packageFragment = packageFragment;
    }

    public final String toString() {
        LazyPackageFragment fragment = this.packageFragment;
        // Reading the entries through delegated property 0 forces the lazy value, so calling
        // toString can trigger its computation.
        return fragment + ": " + ((Map) CoroutineLauncher.getLazyValue(fragment.entries, LazyPackageFragment.delegatedProperties[0])).keySet();
    }
}
