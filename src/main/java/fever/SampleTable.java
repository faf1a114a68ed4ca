/*
 * Keeps a per-track array of byte offsets and an int array, and answers seek queries by turning a
 * time into an entry number through a fixed per-entry duration. The constructor builds two
 * four-character chunk ids from the track number. getSeekPoints searches the int array and
 * converts the hit, and possibly the entry after it, into TimestampPosition pairs through
 * getSampleInfo.
 */
package fever;

public final class SampleTable {
    public long[] offsets;
    public int chunkSize;
    public int sampleSize;
    public int[] sizes;
    public int sampleIndex;
    public int chunkIndex;
    public int sampleCount;
    public final int firstFourCc;
    public final int secondFourCc;
    public final TrackSink mimeTrack;
    public final long durationUs;
    public final int timescale;

    public SampleTable(int trackIndex, int trackType, long durationUs, int timescale, TrackSink mimeTrack) {
        int prefix;

        // Only track types 1 and 2 are accepted. Type 2 also gets a real secondFourCc, while type
        // 1 gets -1.
        ArgumentChecks.checkArgument(trackType == 1 || trackType == 2);
        this.durationUs = durationUs;
        this.timescale = timescale;
        this.mimeTrack = mimeTrack;
        if (trackType == 2) {
            prefix = 1667497984;
        } else {
            prefix = 1651965952;
        }

        // the track number as two ASCII digits, combined with a two-letter chunk type
        int digits = (trackIndex % 10 + 48) << 8 | (trackIndex / 10 + 48);
        this.firstFourCc = prefix | digits;
        int second;
        if (trackType == 2) {
            second = digits | 1650720768;
        } else {
            second = -1;
        }

        this.secondFourCc = second;
        this.offsets = new long[512];
        this.sizes = new int[512];
    }

    public TimestampPosition getSampleInfo(int sampleIndex) {
        long sampleSize = (long)this.sizes[sampleIndex];
        // durationUs is divided by timescale before the multiply, so durationUs 1000000 with
        // timescale 30 gives 33333 per step, and an entry of 10 gives 333330. A timescale of 0
        // throws ArithmeticException.
        long sampleOffset = this.durationUs * 1 / (long)this.timescale * sampleSize;
        long sampleByteOffset = this.offsets[sampleIndex];
        return new TimestampPosition(sampleOffset, sampleByteOffset);
    }

    public SeekPointPair getSeekPoints(long timeUs) {
        long timestampDelta = this.durationUs * 1 / (long)this.timescale;
        int targetSampleNumber = (int)(timeUs / timestampDelta);
        int index = ArraySearch.floorIndex(this.sizes, targetSampleNumber, true, true);
        long val = (long)this.sizes[index];
        TimestampPosition secondSeekPoint;
        if (val == targetSampleNumber) {
            secondSeekPoint = this.getSampleInfo(index);
            return new SeekPointPair(secondSeekPoint, secondSeekPoint);
        } else {
            TimestampPosition firstSeekPoint = this.getSampleInfo(index);
            int nextIndex = index + 1;
            // When index + 1 is past the end of offsets, both seek points fall back to the floor
            // entry.
            if (nextIndex < this.offsets.length) {
                secondSeekPoint = this.getSampleInfo(nextIndex);
                return new SeekPointPair(firstSeekPoint, secondSeekPoint);
            } else {
                return new SeekPointPair(firstSeekPoint, firstSeekPoint);
            }
        }
    }
}
