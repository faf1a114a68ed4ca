/*
 * One-method lookup from a class reference to its descriptor.
 */
package fever;

/** Resolves Java classes to class descriptors (kotlin-reflect's JavaClassResolver). */
public interface ComponentResolver {
    ClassDescriptor resolveClass(ClassRef classRef);
}
