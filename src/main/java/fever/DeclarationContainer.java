/*
 * Gives the Java class behind a container of Kotlin declarations, for reflection lookups.
 */
package fever;

/** The class that holds a property (kotlin-reflect's KDeclarationContainerImpl). */
public interface DeclarationContainer {
    Class getJClass();
}
