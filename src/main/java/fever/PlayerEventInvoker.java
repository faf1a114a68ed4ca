/*
 * Listener event that, for a fixed kind, calls one callback on the PlayerEventListener it
 * receives, using values read from the captured PlayerState.
 */
package fever;

public final class PlayerEventInvoker implements ListenerEvent {

  public final int kind;
  public final PlayerState state;

  public PlayerEventInvoker(PlayerState state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final void invoke(Object event) {

    int kind = this.kind;
    PlayerState state = this.state;
    // Unchecked cast: an event object that is not a PlayerEventListener throws ClassCastException.
    PlayerEventListener listener = (PlayerEventListener) event;
    switch (kind) {
      case 0:
        listener.onPlaybackSuppressionReasonChanged(state.playbackSuppressionReason);
        break;
      case 1:
        // isPlaying is derived from the whole state by PlayerUtils rather than read from a field.
        listener.onIsPlayingChanged(PlayerUtils.isPlaying(state));
        break;
      case 2:
        listener.onPlaybackParametersChanged(state.playbackParameters);
        break;
      case 3:
        listener.onPlayerErrorChanged(state.playerError);
        break;
      case 4:
        listener.onPlayerError(state.playerError);
        break;
      case 5:
        listener.onTracksChanged(state.trackSelectorResult.tracks);
        break;
      case 6:
        listener.onLoadingChanged(state.isLoading);
        // Kind 6 reports the same loading flag through both callbacks.
        listener.onIsLoadingChanged(state.isLoading);
        break;
      case 7:
        listener.onPlayerStateChanged(state.playWhenReady, state.playbackState);
        break;
      // Every kind outside 0 to 7 lands here and reports the playback state.
      default:
        listener.onPlaybackStateChanged(state.playbackState);
    }
  }
}
