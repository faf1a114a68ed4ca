/*
 * PropertyImpl takes its name and signature from these two getters.
 */
package fever;

/** A property declaration (kotlin-reflect's PropertyDescriptor): its name and JVM getter signature. */
public interface PropertyDescriptor {
    ClassRelativeName getName();

    String getSignature();
}
