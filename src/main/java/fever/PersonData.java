/*
 * Mutable field holder with no logic; every field stays null or false until a caller fills it.
 */
package fever;

import androidx.core.graphics.drawable.IconCompat;

/** AndroidX's Person (core) as PersonCompat fills and reads it. */
public final class PersonData {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean bot;
    public boolean important;
}
