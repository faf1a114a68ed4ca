/*
 * Splits a raw MPEG audio stream into frames with a three-state machine: 0 scans for sync, 1
 * collects the 4-byte header, and 2 copies the rest of the frame. The state and byte counts
 * survive between consume calls, so a header or frame may span any number of buffers. createTracks
 * must run before consume, because consume requires trackOutput. The first valid header emits the
 * track format once. Each completed frame is committed with a timestamp when one is known, and
 * that timestamp then advances by a fixed per-frame duration.
 */
package fever;

public final class Mp3Reader implements StreamPayloadReader {
    public final String language;
    public long sampleTimeUs;
    public SampleSink trackOutput;
    public final MpegHeaderInfo headerReader = new MpegHeaderInfo();
    public final PacketBuffer headerScratch = new PacketBuffer(4);
    public int state = 0;
    public long frameTimeUs;

    public Mp3Reader(String language) {
        // Byte 0 of the header is always 0xFF, because the sync scan only matches after a 0xFF
        // byte. The scan stores just the second byte, at index 1.
        this.headerScratch.data[0] = -1;
        // Sentinel for "no timestamp known". While it is set, frame bytes are written but no
        // sample metadata is committed.
        this.sampleTimeUs = -9223372036854775807L;
        this.language = language;
    }

    public int bytesRead;
    public int frameSize;
    public String formatId;
    public boolean previousFfByte;
    public boolean formatSent;

    @Override
    public final void consume(PacketBuffer byteBuffer) {
        StateChecks.checkNotNull(this.trackOutput);
        int position;
        outer:
        while (byteBuffer.bytesLeft() > 0) {
            switch (this.state) {
                case 0:
                    // Scan for the 11-bit frame sync (0xFF followed by 0xE0 bits).
                    byte[] byteBufferArray = byteBuffer.data;
                    position = byteBuffer.position;
                    int end = byteBuffer.limit;
                    for (int i = position; i < end; i++) {
                        boolean isFf = (byteBufferArray[i] & 255) == 255;
                        boolean isSyncByte = this.previousFfByte && (byteBufferArray[i] & 224) == 224;
                        this.previousFfByte = isFf;
                        if (isSyncByte) {
                            byteBuffer.setPosition(i + 1);
                            this.previousFfByte = false;
                            this.headerScratch.data[1] = byteBufferArray[i];
                            this.bytesRead = 2;
                            this.state = 1;
                            continue outer;
                        }
                    }
                    byteBuffer.setPosition(end);
                    break;
                case 1:
                    // Takes at most the bytes still missing from the 4-byte header, so a split
                    // header is finished on a later call.
                    int headerBytesNeeded = Math.min(byteBuffer.bytesLeft(), 4 - this.bytesRead);
                    byteBuffer.readBytes(this.headerScratch.data, this.bytesRead, headerBytesNeeded);
                    this.bytesRead += headerBytesNeeded;
                    if (this.bytesRead >= 4) {
                        this.headerScratch.setPosition(0);
                        int headerInt = this.headerScratch.readInt();
                        MpegHeaderInfo headerScratchVar = this.headerReader;
                        if (!headerScratchVar.setForHeader(headerInt)) {
                            this.bytesRead = 0;
                            this.state = 1;
                        } else {
                            this.frameSize = headerScratchVar.frameSize;
                            // The format is sent only for the first valid header, so later headers
                            // never change the reported channels or sample rate.
                            if (!this.formatSent) {
                                long frameTimeUs = headerScratchVar.samplesPerFrame;
                                // Duration of one frame in microseconds, using integer division.
                                // For example, 1152 samples at 44100 Hz gives 1152000000 / 44100 =
                                // 26122.
                                this.frameTimeUs = (frameTimeUs * 1000000) / headerScratchVar.sampleRate;
                                FormatBuilder formatBuilder = new FormatBuilder();
                                formatBuilder.id = this.formatId;
                                formatBuilder.sampleMimeType = (String) headerScratchVar.mimeType;
                                formatBuilder.maxInputSize = 4096;
                                formatBuilder.channelCount = headerScratchVar.channels;
                                formatBuilder.sampleRate = headerScratchVar.sampleRate;
                                formatBuilder.language = this.language;
                                TrackFormat format = new TrackFormat(formatBuilder);
                                this.trackOutput.format(format);
                                this.formatSent = true;
                            }
                            this.headerScratch.setPosition(0);
                            // The header bytes go out as part of the sample, which makes each
                            // sample the whole frame.
                            this.trackOutput.sampleData(4, this.headerScratch);
                            this.state = 2;
                        }
                    }
                    break;
                case 2:
                    // bytesRead is still 4 from the header, so frameSize counts the header plus
                    // the body. For example, a frameSize of 418 leaves 414 body bytes to copy.
                    int payloadBytesNeeded = Math.min(byteBuffer.bytesLeft(), this.frameSize - this.bytesRead);
                    this.trackOutput.sampleData(payloadBytesNeeded, byteBuffer);
                    this.bytesRead += payloadBytesNeeded;
                    if (this.bytesRead >= this.frameSize) {
                        long sampleTimeUs = this.sampleTimeUs;
                        if (sampleTimeUs != -9223372036854775807L) {
                            this.trackOutput.sampleMetadata(sampleTimeUs, 1, this.frameSize, 0, null);
                            this.sampleTimeUs += this.frameTimeUs;
                        }
                        // Going back to state 0 means the next frame must be found by a fresh sync
                        // scan.
                        this.bytesRead = 0;
                        this.state = 0;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public final void packetFinished() {
    }

    @Override
    public final void createTracks(TrackProvider trackProvider, TrackIdSource idSource) {
        // generateNewId must run before the format id and track id are read. That format id is
        // later stamped on the emitted format.
        idSource.generateNewId();
        this.formatId = idSource.getFormatId();
        idSource.verifyInitialized();
        this.trackOutput = trackProvider.track(idSource.trackId, 1);
    }

    @Override
    public final void packetStarted(int i, long j) {
        // A packet without a timestamp keeps the running time, so frames continue to be timed from
        // the last known value.
        if (j != -9223372036854775807L) {
            this.sampleTimeUs = j;
        }
    }

    @Override
    public final void seek() {
        // Drops any half-read header or frame. formatSent stays true, so the format is not sent
        // again after a seek.
        this.state = 0;
        this.bytesRead = 0;
        this.previousFfByte = false;
        this.sampleTimeUs = -9223372036854775807L;
    }
}
