/*
 * Pairs a package fragment's name, passed on to PackageFragmentImpl, with a function that yields
 * its entries map. It also keeps reflection metadata for an entries property whose getter returns
 * a Map.
 */
package fever;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** A Java package fragment whose entries (a map by name) are computed on first use. */
public class LazyPackageFragment extends PackageFragmentImpl {
    public static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(LazyPackageFragment.class, "entries", "getEntries()Ljava/util/Map;", 0))
    };

    public final Function0 entries;

    public LazyPackageFragment(PackageFqName fqName, Function0 entries) {
        super(fqName);
        this.entries = entries;
    }
}
