package fever;

/** ExoPlayer's TrackOutput as SampleTable holds it. */
public interface TrackSink {
}
