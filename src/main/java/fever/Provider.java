/*
 * get returns a plain Object, so callers cast it to the type they expect.
 */
package fever;

/** Hands out an instance on each get (the provider type of a dependency-injection graph). */
public interface Provider {
    Object get();
}
