/*
 * Both ints are immutable, and toString joins them with a dot, so Version(1, 9) prints as 1.9.
 */
package fever;

/** A major.minor version number. */
public final class Version {
    public final int major;
    public final int minor;

    public Version(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public String toString() {
        return major + "." + minor;
    }
}
