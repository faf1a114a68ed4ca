package fever;

/** Stand-in for an ExoPlayer internal that fever.TaskRunnable2 names (no counterpart served under this name): the player's listener of its components' events. */
public final class PlayerComponentListener implements VideoEventListener {
    public final PlayerImpl player;

    public PlayerComponentListener(PlayerImpl player) {
        this.player = player;
    }
}
