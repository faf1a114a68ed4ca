/*
 * One untyped getter.
 */
package fever;

/** Stand-in for Glide's Resource as ReferenceCleanupRegistry holds it (no counterpart served under this name): the resource kept strongly while it is in use. */
public interface StrongRef {
    Object get();
}
