/*
 * A single lookup from a class id to that class's Kotlin metadata.
 */
package fever;

/** Finds the metadata of a class by its id (kotlin-reflect's ClassDataFinder). */
public interface ClassDataFinder {
    ClassData findClassData(ClassId classId);
}
