package fever;

import androidx.annotation.NonNull;

/**
 * Collects insets per slot and hands them to the subclass callbacks.
 */
public abstract class ItemBindings {
    public final InsetsCompat pool;
    /** Insets per slot, indexed by the position of the slot's mask bit. */
    public Insets2[] slots;

    public ItemBindings() {
        this(new InsetsCompat());
    }

    public ItemBindings(@NonNull InsetsCompat pool) {
        this.pool = pool;
    }

    /**
     * Stores the insets for every slot whose bit is set in the mask.
     *
     * @param slotId bit mask of the slots.
     * @param insets the data of the slots.
     */
    public void setSlot(int slotId, @NonNull Insets2 insets) {
        if (slots == null) {
            // Nine entries cover the mask bits 1 through 256, which is exactly the range the loop
            // walks.
            slots = new Insets2[9];
        }

        // One insets object can fill several slots: mask 3 stores it for both bit 1 and bit 2.
        // Bits above 256 are ignored.
        for (int i = 1; i <= 256; i <<= 1) {
            if ((slotId & i) != 0) {
                slots[InsetTypes.indexOf(i)] = insets;
            }
        }
    }

    @NonNull
    public abstract InsetsCompat getPool();

    public abstract void onExtraSlot(@NonNull Insets2 slot);

    /**
     * Receives the union of slots 1 and 2.
     */
    public abstract void onBaseSlots(@NonNull Insets2 slot);

    /**
     * Receives slot 16 when it is set.
     */
    public void onSlot16(@NonNull Insets2 slot) {}

    /**
     * Receives slot 32 when it is set.
     */
    public void onSlot32(@NonNull Insets2 slot) {}

    /**
     * Receives slot 64 when it is set.
     */
    public void onSlot64(@NonNull Insets2 slot) {}

    /**
     * Passes the stored slots on; slots 1 and 2 fall back to the pool's values when unset.
     */
    public final void applySlots() {
        // Nothing is reported until setSlot has run at least once. Only slots 1, 2, 16, 32 and 64
        // are passed on here.
        if (slots != null) {
            Insets2 slot1 = slots[InsetTypes.indexOf(1)];
            Insets2 slot2 = slots[InsetTypes.indexOf(2)];
            // onBaseSlots is called whenever slots exists, even if neither slot 1 nor slot 2 was
            // set. In that case it receives the pool's stored values.
            onBaseSlots(Insets2.union(slot1 != null ? slot1 : pool.store.valueAt(1), slot2 != null ? slot2 : pool.store.valueAt(2)));

            Insets2 slot3;
            if ((slot3 = slots[InsetTypes.indexOf(16)]) != null) {
                onSlot16(slot3);
            }

            if ((slot3 = slots[InsetTypes.indexOf(32)]) != null) {
                onSlot32(slot3);
            }

            if ((slot3 = slots[InsetTypes.indexOf(64)]) != null) {
                onSlot64(slot3);
            }

        }
    }
}
