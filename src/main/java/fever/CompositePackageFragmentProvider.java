/*
 * Presents a list of package fragment providers as a single provider, answering each query by
 * asking every member in list order. Fragment lookups append into one shared list through
 * ListUtils.collectPackageFragments. A package counts as empty only when no provider has it.
 * Sub-package names from all providers are merged into one set, so duplicates collapse. The debug
 * name is used only as the string form.
 */
package fever;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CompositePackageFragmentProvider implements PackageFragmentProvider {
    public final String debugName;
    /**
     * Stored as given rather than copied here, so changes the caller makes to this list later also
     * change what the composite queries.
     */
    public final List providers;

    public CompositePackageFragmentProvider(List providers, String debugName) {
        Intrinsics.checkNotNullParameter(debugName, "debugName");
        this.providers = providers;
        this.debugName = debugName;
        providers.size();
        CollectionUtils.asList((Iterable)providers).size();
    }

    @Override
    public final List getPackageFragments(PackageFqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Fragments from every provider go into this one list in provider order, and the result is
        // then passed through CollectionUtils.toList.
        ArrayList destination = new ArrayList();
        for(Object provider : providers) {
            ListUtils.collectPackageFragments((PackageFragmentProvider)provider, fqName, destination);
        }
        return CollectionUtils.toList(destination);
    }

    @Override
    public final void collectPackageFragments(PackageFqName fqName, ArrayList destination) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        for(Object provider : providers) {
            ListUtils.collectPackageFragments((PackageFragmentProvider)provider, fqName, destination);
        }
    }

    @Override
    public final boolean isPackageEmpty(PackageFqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Iterable providerList = providers;
        boolean result;
        // With no providers at all, the package counts as empty.
        if(providerList instanceof Collection && ((Collection)providerList).isEmpty()) {
            result = true;
        } else {
            Iterator iterator = providerList.iterator();
            while(true) {
                if(!iterator.hasNext()) {
                    result = true;
                    break;
                }
                Object provider = iterator.next();
                // The package is empty only if every provider reports it empty
                if(!ListUtils.isEmptyPackage((PackageFragmentProvider)provider, fqName)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public final Collection getSubPackagesOf(PackageFqName fqName, Function1 nameFilter) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        // A HashSet drops names that more than one provider returns, so the result has no fixed
        // order.
        AbstractCollection result = new HashSet();
        for(Object provider : providers) {
            ((Collection)result).addAll(((PackageFragmentProvider)provider).getSubPackagesOf(fqName, nameFilter));
        }
        return result;
    }

    @Override
    public final String toString() {
        return debugName;
    }
}
