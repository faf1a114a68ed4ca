/*
 * Declares a single accessor through which implementers expose their Annotations object.
 */
package fever;

public interface Annotated {
    Annotations getAnnotations();
}
