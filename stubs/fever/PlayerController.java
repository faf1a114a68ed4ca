package fever;

import com.bytedance.sdk.component.utils.bZ;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Pangle SDK internal (no Pangle SDK here): a video player's state (player, handler, listeners, play and stall bookkeeping) that
 * fever.MediaPlayerTask reads and updates; listeners hear progress and info.
 */
public class PlayerController implements VideoPlayer {
    public interface ProgressListener {
        void onProgress(PlayerController player, long position, long duration);

        void onInfo(PlayerController player, int what, int extra);
    }

    private Object mediaPlayer;
    private bZ handler;
    private final List<WeakReference> listeners = new ArrayList<>();
    private String playerTag;
    private boolean released = true;
    private boolean prepared;
    private boolean playing;
    private boolean completed;
    private boolean buffering;
    private int playerState;
    private long lastPosition = Long.MIN_VALUE;
    private long stallDuration;
    private long totalStallDuration;
    private int stallCount;
    private long progressInterval = 200;
    public ProgressListener progressListener;

    public PlayerController(bZ handler) {
        this.handler = handler;
    }

    public static Object getMediaPlayer(PlayerController p) { return p.mediaPlayer; }

    public static void setMediaPlayer(PlayerController p, PlayerHolder holder) { p.mediaPlayer = holder; }

    public static void setPlayerTag(PlayerController p, String tag) { p.playerTag = tag; }

    public static void setReleased(PlayerController p, boolean released) { p.released = released; }

    public static List<WeakReference> getListeners(PlayerController p) { return p.listeners; }

    public static void setPlayerState(PlayerController p, int state) { p.playerState = state; }

    public static bZ getHandler(PlayerController p) { return p.handler; }

    public static void setHandler(PlayerController p, bZ handler) { p.handler = handler; }

    public static long getLastPosition(PlayerController p) { return p.lastPosition; }

    public static void setLastPosition(PlayerController p, long position) { p.lastPosition = position; }

    public static boolean isBuffering(PlayerController p) { return p.buffering; }

    public static void setBuffering(PlayerController p, boolean buffering) {
        if (buffering && !p.buffering) p.stallCount++;
        p.buffering = buffering;
    }

    public static long getStallDuration(PlayerController p) { return p.stallDuration; }

    public static void setStallDuration(PlayerController p, long duration) { p.stallDuration = duration; }

    public static long getTotalStallDuration(PlayerController p) { return p.totalStallDuration; }

    public static void setTotalStallDuration(PlayerController p, long duration) { p.totalStallDuration = duration; }

    public static int getStallCount(PlayerController p) { return p.stallCount; }

    public static long getProgressInterval(PlayerController p) { return p.progressInterval; }

    public static void setPlaying(PlayerController p, boolean playing) { p.playing = playing; }

    public static void notifyInfo(PlayerController p, int what, int extra) {
        if (p.progressListener != null) p.progressListener.onInfo(p, what, extra);
    }

    public static void notifyProgress(PlayerController p, long position, long duration) {
        if (p.progressListener != null) p.progressListener.onProgress(p, position, duration);
    }

    public boolean isPrepared() { return prepared; }

    public void setPrepared(boolean prepared) { this.prepared = prepared; }

    public boolean isPlaying() { return playing; }

    public boolean isCompleted() { return completed; }

    public void setCompleted(boolean completed) { this.completed = completed; }

    public long getCurrentPosition() {
        return mediaPlayer instanceof PlayerHolder ? ((PlayerHolder) mediaPlayer).mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mediaPlayer instanceof PlayerHolder ? ((PlayerHolder) mediaPlayer).mediaPlayer.getDuration() : 0;
    }
}
