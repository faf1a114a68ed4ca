/*
 * Callbacks for player events, each given the VideoPlayer that raised it. Some mark moments
 * (ready, buffer start, play start, paused, position change), and others report buffer percent,
 * codec, error, mute, position, size, state and range.
 */
package fever;

public interface PlayerListener {
    void onBufferStart(VideoPlayer player);
    void onPlayerReady(VideoPlayer player);
    void onPlayPaused(VideoPlayer player);
    void onPlayStarted(VideoPlayer player);
    void onPositionChanged(VideoPlayer player);
    void setBufferProgress(VideoPlayer player, int percent);
    void setPlayerCodec(VideoPlayer player, int a, int b, int c);
    void setPlayerError(VideoPlayer player, PlayerError error);
    void setPlayerMuted(VideoPlayer player, boolean muted);
    void setPlayerPosition(VideoPlayer player, long position);
    void setPlayerSize(VideoPlayer player, int width, int height);
    void setPlayerState(VideoPlayer player, int state);
    void setPlayerRange(VideoPlayer player, long start, long end);
}
