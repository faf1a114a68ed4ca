package fever;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Mutable configuration holding size bounds, list defaults, a map and a key set.
 * {@link #withRange(int, int)} updates this same instance and returns it.
 */
public class ViewConfig {

    /**
     * These bounds are final and fixed at Integer.MAX_VALUE, so they never change. Only
     * rangeStart, rangeEnd, dirty, currentValue and count are writable.
     */
    public final int minWidth    = Integer.MAX_VALUE;
    public final int minHeight   = Integer.MAX_VALUE;
    public final int maxWidth    = Integer.MAX_VALUE;
    public final int maxHeight   = Integer.MAX_VALUE;

    public int rangeStart = Integer.MAX_VALUE;
    public int rangeEnd   = Integer.MAX_VALUE;

    public boolean dirty = true; // set to true again by withRange

    public final ImmutableList defaultValue     = ArrayImmutableList.EMPTY;
    public final int initialSize                = 0;
    public final ImmutableList fallbackValue     = defaultValue;
    public final int offset                     = 0;
    public final int minSize                    = Integer.MAX_VALUE;
    public final int maxSize                    = Integer.MAX_VALUE;

    public final ImmutableList defaultFallback   = fallbackValue; // mirrors fallbackValue
    public ImmutableList currentValue = defaultFallback;

    public int count = 0;

    public final int flags     = 0x00000000;
    public final boolean firstOption = false;
    public final boolean secondOption = false;
    public final boolean thirdOption = false;

    /**
     * The references are final, but both collections stay mutable and are shared by every holder
     * of this instance.
     */
    public final HashMap cache = new HashMap();
    public final HashSet seenKeys = new HashSet();

    /**
     * Sets rangeStart and rangeEnd, marks this config dirty and returns it.
     */
    public ViewConfig withRange(int rangeStart, int rangeEnd) {
        // Both values are stored as given. Nothing checks that start is at most end.
        this.rangeStart = rangeStart;
        this.rangeEnd   = rangeEnd;
        this.dirty = true;
        // Returns this same object, so chained calls all mutate one config.
        return this;
    }

}
