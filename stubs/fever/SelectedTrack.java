package fever;

/** Stand-in for ExoPlayer's ExoTrackSelection (no counterpart served under this name): the selected format of a track selection. */
public interface SelectedTrack {
    TrackFormat getSelectedFormat();
}
