/*
 * Immutable holder of an integer id and a last-modified date.
 */
package fever;

import java.util.Date;

public final class VersionStamp {
    public final int id;
    public final Date lastModified;

    public VersionStamp(int id, Date lastModified,int type) {
        this.id = id;
        this.lastModified = lastModified;
    }
}
