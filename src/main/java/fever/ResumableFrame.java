package fever;

/** Statics that the code calls on ResumableFrame. */
public final class ResumableFrame {
    private ResumableFrame() {
    }

    /**
     * androidx.collection's binary search over the first size keys: the key's index, or the bitwise
     * complement of the index where it would be inserted.
     */
    public static int binarySearch(int size, int key, int[] keys) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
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
        return ~low;
    }
}
