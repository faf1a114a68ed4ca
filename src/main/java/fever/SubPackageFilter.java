/*
 * A predicate over package names that returns true only for a non-root name whose parent equals
 * fqName.
 */
package fever;

import kotlin.jvm.functions.Function1;

/** Accepts the names of the direct sub-packages of fqName. */
public final class SubPackageFilter implements Function1 {
    public final PackageFqName fqName;
    public final int kind;

    public SubPackageFilter(PackageFqName fqName, int kind) {
        this.fqName = fqName;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        PackageFqName candidate = (PackageFqName) name;
        // isRoot is checked first, so parent() is never called on the root. For fqName a, the name
        // a.b passes and a.b.c fails.
        return !candidate.isRoot() && candidate.parent().equals(fqName);
    }
}
