/*
 * Gives the fully qualified name of a Java class in the reflection model.
 */
package fever;

/** A Java class as kotlin-reflect's Java model sees it (its JavaClass). */
public interface JavaClassElement {
    PackageFqName getFqName();
}
