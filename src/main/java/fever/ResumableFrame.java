/*
 * Combines a static binary search over sorted int keys with the abstract callbacks of a
 * depth-first walk.
 */
package fever;

/** Statics that the code calls on ResumableFrame. */
public abstract class ResumableFrame {
    protected ResumableFrame() {
    }

    /**
     * androidx.collection's binary search over the first size keys: the key's index, or the bitwise
     * complement of the index where it would be inserted.
     */
    public static int binarySearch(int size, int key, int[] keys) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int, so
            // mid never turns negative.
            int mid = (low + high) >>> 1;
            int value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // When the key is missing, low is the insertion point. For keys {2,5,9} and key 6 the loop
        // ends with low 2 and returns ~2, which is -3. A miss is always negative, so callers can
        // tell it from a hit.
        return ~low;
    }

    /**
     * A node handler of a depth-first walk (kotlin-reflect's DFS.NodeHandler): whether to go on
     * into the element's children, what to do after them, and the walk's result.
     */
    public abstract boolean shouldContinue(Object element);

    public abstract void visit(Object element);

    public abstract Object result();
}
