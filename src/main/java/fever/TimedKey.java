/*
 * Value pair of a string key and a boxed timestamp, with equality and hashing over both fields.
 */
package fever;

public final class TimedKey {
    public final String key;
    public final Long timestamp;

    public TimedKey(String key, long timestamp) {
        this.key = key;
        // The constructor takes a primitive long, so timestamp is never null for objects built
        // here.
        this.timestamp = Long.valueOf(timestamp);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedKey)) {
            return false;
        }
        TimedKey other = (TimedKey) obj;
        // A null key throws a NullPointerException here and in hashCode.
        if (!this.key.equals(other.key)) {
            return false;
        }
        Long l = other.timestamp;
        Long l2 = this.timestamp;
        // Two null timestamps count as equal, and a single null makes them unequal.
        if (l2 != null) {
            z = l2.equals(l);
        } else if (l != null) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields in the form key hash times 31 plus timestamp hash. Example: a
        // timestamp of 5 adds 5.
        int hashCode = this.key.hashCode() * 31;
        Long l = this.timestamp;
        return hashCode + (l != null ? l.hashCode() : 0);
    }
}
