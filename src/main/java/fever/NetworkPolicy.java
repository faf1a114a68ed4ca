package fever;

import android.util.SparseArray;

public enum NetworkPolicy {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    UNRECOGNIZED;

    static {
        // Table from wire number to constant; it is built but not kept.
        SparseArray byNumber = new SparseArray<>();
        byNumber.put(0, DEFAULT);
        byNumber.put(1, UNMETERED_ONLY);
        byNumber.put(2, UNMETERED_OR_DAILY);
        byNumber.put(3, FAST_IF_RADIO_AWAKE);
        byNumber.put(4, NEVER);
        // UNRECOGNIZED takes wire number -1, which keeps it outside the 0 to 4 range used by the
        // known policies.
        byNumber.put(-1, UNRECOGNIZED);
    }

    NetworkPolicy() {}
}
