/*
 * Gives access to the Java Class object behind a declaration container.
 */
package fever;

/** A declaration container backed by a Java class (the stdlib's ClassBasedDeclarationContainer). */
public interface JClassContainer {
    Class getJClass();
}
