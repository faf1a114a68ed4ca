/*
 * Identifies a class by a package name plus a relative name, where nested classes are joined with
 * dots in the relative name. fromString and toString convert to and from the slash form "a/b/C".
 * The nested-name helpers split the relative name at its last dot to get the innermost name or the
 * id of the enclosing class.
 */
package fever;

public final class ClassId {
    public final PackageFqName packageFqName;
    public final ClassRelativeName relativeClassName;

    public ClassId(PackageFqName packageName, ClassRelativeName classRelativeName) {
        // Only the package is null-checked here; the relative name is stored as given.
        NullChecks.checkParameter(packageName, "packageName");
        this.packageFqName = packageName;
        this.relativeClassName = classRelativeName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassId)) {
            return false;
        }
        ClassId classId = (ClassId) obj;
        if (!NullChecks.isEqual(this.packageFqName, classId.packageFqName) || !NullChecks.isEqual(null, null) || !NullChecks.isEqual(this.relativeClassName, classId.relativeClassName) || !NullChecks.isEqual(null, null)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines both hashes as (relative + package*961)*31; for example, package hash 1 and
        // relative hash 2 give (2+961)*31 = 29853.
        int hash = this.packageFqName.hashCode() * 961;
        return (this.relativeClassName.hashCode() + hash) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Package dots become slashes, so package "a.b" with class "C" prints as "a/b/C", the form
        // fromString reads back. An empty package yields "/C", which fromString still maps back to
        // an empty package.
        sb.append(StringUtils.replaceChars(this.packageFqName.asString(), '.', '/')).append("/").append(this.relativeClassName);
        String sb2 = sb.toString();
        NullChecks.checkExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }

    static {
        PackageFqName.fromString(RootNames.ROOT);
    }

    /** Reads "a/b/C" (package path, slash, class name) back. */
    public static ClassId fromString(String string) {
        // lastIndexOf splits at the final slash: "a/b/C" gives slash 3, package "a.b" and name
        // "C". With no slash, slash is -1, the package is empty and substring(0) keeps the whole
        // string.
        int slash = string.lastIndexOf('/');
        String packageName = slash < 0 ? "" : string.substring(0, slash).replace('/', '.');
        return new ClassId(new PackageFqName(packageName), ClassRelativeName.of(string.substring(slash + 1)));
    }

    public final ClassRelativeName getShortClassName() {
        String name = this.relativeClassName.asString();
        // Keeps the text after the last dot, so "Outer.Inner" yields "Inner". A name without a dot
        // has lastIndexOf -1 and is returned whole.
        return ClassRelativeName.of(name.substring(name.lastIndexOf('.') + 1));
    }

    /** The class's own name. */
    public final ClassRelativeName shortName() {
        return relativeClassName;
    }

    /** The id of the class that this nested class is declared in, or null for a top-level class. */
    public final ClassId getOuterClassId() {
        String name = this.relativeClassName.asString();
        // A dot in the relative name marks nesting: "Outer.Inner" gives an id for "Outer" in the
        // same package, while "Outer" alone has no dot and yields null.
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : new ClassId(this.packageFqName, ClassRelativeName.of(name.substring(0, dot)));
    }
}
