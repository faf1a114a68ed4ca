package fever;

import java.util.LinkedHashMap;

// Maps EventType ordinals to the case indexes of switch statements.
public abstract class EventTypeMapping {
        public static final int[] $SwitchMap$fever$EventType;

        static {
            // Indexed by enum ordinal, with each value giving a case index; for example ordinal 2
            // maps to case 1. Unmapped ordinals stay 0.
            int[] ordinals = new int[EventType.values().length];
            // Each entry sits in its own try, so a NoSuchFieldError skips only that entry.
            // EventType needs at least six constants, because index 5 is written.
            try {
                LinkedHashMap lookup = EventType.lookup;
                ordinals[2] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                LinkedHashMap lookup = EventType.lookup;
                ordinals[4] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                LinkedHashMap lookup = EventType.lookup;
                ordinals[5] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                LinkedHashMap lookup = EventType.lookup;
                ordinals[3] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                LinkedHashMap lookup = EventType.lookup;
                ordinals[0] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                LinkedHashMap lookup = EventType.lookup;
                ordinals[1] = 6;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$fever$EventType = ordinals;
        }
    }
