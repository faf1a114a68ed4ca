/*
 * Looks up a resource id's entry name through Resources, without its package or type prefix.
 */
package fever;

import android.content.res.Resources;

/** Resource names for ids. */
public final class ResourceNames {
    private ResourceNames() {
    }

    /** The entry name of the resource id, e.g. "title" for R.id.title; throws NotFoundException for an unknown id. */
    public static String entryName(Resources resources, int id) {
        return resources.getResourceEntryName(id);
    }
}
