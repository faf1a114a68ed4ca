/*
 * A binary search over an int array that must be sorted in ascending order.
 */
package fever;

/** ExoPlayer's Util.binarySearchFloor over a sorted int array. */
public final class ArraySearch {
    private ArraySearch() {
    }

    /**
     * Index of the largest element below value (or equal to it when inclusive); -1 when there is
     * none, or 0 when stayInBounds.
     */
    public static int floorIndex(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        int low = 0;
        int high = array.length - 1;
        int index = -1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows.
            int mid = (low + high) >>> 1;
            // A qualifying element is recorded and the search moves right to find a later one. For
            // example, [1,3,3,5] with value 3 gives 0, or 2 when inclusive.
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                index = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
