/*
 * First call yields firstTrackId, later ones add the step: program 2, first 0, step 1 gives "2/0",
 * "2/1".
 */
package fever;

/** Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator (no counterpart served under this name): hands out track ids and their "program/track" format ids. */
public final class TrackIdSource {
    public final String prefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public TrackIdSource(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
        formatId = prefix + trackId;
    }

    public void verifyInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }

    public String getFormatId() {
        verifyInitialized();
        return formatId;
    }
}
