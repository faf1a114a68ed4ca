package fever;

import java.util.Map;

/**
 * Stand-in for kotlin-reflect's jsr305 settings (no counterpart served under this name), as
 * LazyInitializer kind 25 describes them: the global report level, the migration level and the
 * level per annotation name.
 */
public final class AnnotationMeta {
    public final ErrorPolicy primary;
    public final ErrorPolicy migration;
    public final Map overrides;

    public AnnotationMeta(ErrorPolicy primary, ErrorPolicy migration, Map overrides) {
        this.primary = primary;
        this.migration = migration;
        this.overrides = overrides;
    }
}
