package fever;

/** Stand-in for an emoji2 internal that fever.TaskRunnable2 names (no counterpart served under this name): an emoji font config and its metadata loader. */
public final class EmojiFontConfig {
    public final Object metadataLoader;

    public EmojiFontConfig(Object metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
