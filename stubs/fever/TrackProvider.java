/*
 * Track lookup by id.
 */
package fever;

/** Stand-in for ExoPlayer's ExtractorOutput (no counterpart served under this name): gives the output of a track by id and type. */
public interface TrackProvider {
    SampleSink track(int id, int type);
}
