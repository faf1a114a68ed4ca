/*
 * Three fixed answers, by name: null, an index result, or false.
 */
package fever;

/** What a JDK collection method gives for an argument of the wrong type. */
public enum MappingKind {
    NULL,
    INDEX,
    FALSE
}
