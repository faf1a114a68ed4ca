package fever;

/** Stand-in for the video engine's settings store (no settings server here): counts refreshes. */
public final class VodSettingsStore {
    public static volatile int refreshCount;

    private VodSettingsStore() {
    }

    public static void refresh() {
        refreshCount++;
    }
}
