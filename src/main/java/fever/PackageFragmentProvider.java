/*
 * collectPackageFragments appends into a list the caller owns, so results from several lookups can
 * build up in one list. getSubPackagesOf uses nameFilter to narrow its results by name.
 */
package fever;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Finds the package fragments of a package (kotlin-reflect's PackageFragmentProviderOptimized). */
public interface PackageFragmentProvider {
    List getPackageFragments(PackageFqName fqName);

    void collectPackageFragments(PackageFqName fqName, ArrayList destination);

    boolean isPackageEmpty(PackageFqName fqName);

    Collection getSubPackagesOf(PackageFqName fqName, Function1 nameFilter);
}
