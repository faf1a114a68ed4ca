/*
 * DEFAULT is the only kind of value defined.
 */
package fever;

/** The kind of value that a ValueAnnotation names. */
public enum ValueType {
    DEFAULT
}
