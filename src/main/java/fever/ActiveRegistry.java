/*
 * Holds a single static raw HashSet, created once at class load.
 */
package fever;

import java.util.HashSet;

public abstract class ActiveRegistry {
    public static final HashSet entries = new HashSet<>();
}
