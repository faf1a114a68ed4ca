/*
 * The eight primitive types in declaration order, with BOOLEAN at ordinal 0.
 */
package fever;

/** The primitive types of Kotlin (kotlin-reflect's PrimitiveType). */
public enum PrimitiveType {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE
}
