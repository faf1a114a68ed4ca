package fever;

import java.util.LinkedHashMap;

// Maps ClassKind ordinals to the case indexes of switch statements.
public abstract class EventTypeMapping {
        public static final int[] $SwitchMap$fever$EventType;

        static {
            // Indexed by enum ordinal, with each value giving a case index; for example ordinal 2
            // maps to case 1. Unmapped ordinals stay 0.
            int[] ordinals = new int[ClassKind.values().length];
            // Each entry sits in its own try, so a NoSuchFieldError skips only that entry.
            // ClassKind needs at least six constants, because index 5 is written.
            try {
                LinkedHashMap lookup = ClassKind.entriesById;
                ordinals[2] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                LinkedHashMap lookup = ClassKind.entriesById;
                ordinals[4] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                LinkedHashMap lookup = ClassKind.entriesById;
                ordinals[5] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                LinkedHashMap lookup = ClassKind.entriesById;
                ordinals[3] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                LinkedHashMap lookup = ClassKind.entriesById;
                ordinals[0] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                LinkedHashMap lookup = ClassKind.entriesById;
                ordinals[1] = 6;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$fever$EventType = ordinals;
        }
    }
