package fever;

import java.util.UUID;

/** Stand-in for ExoPlayer's C constants that these files read (no counterpart served under this name). */
public final class MediaConstants {
    /** The nil UUID, all bits zero. */
    public static final UUID UUID_NIL = new UUID(0L, 0L);

    private MediaConstants() {
    }
}
