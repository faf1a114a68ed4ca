/*
 * Holds the default channel buffer size, read once from a system property when the class loads.
 */
package fever;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    public static final int DEFAULT_BUFFER_SIZE = (int) CoroutineLauncher.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
}
