/*
 * Forwards closed-caption user data to one output track per configured caption format.
 * createTracks fills the tracks array, which starts with null slots and has one slot per format.
 * consumeUserData then passes matching payloads to CaptionReader together with that array, so
 * tracks must be created before data is consumed.
 */
package fever;

import java.util.List;

public final class ClosedCaptionParser {
    public final List closedCaptionFormats;
    public final SampleSink[] tracks;

    public ClosedCaptionParser(List list) {
        this.closedCaptionFormats = list;
        this.tracks = new SampleSink[list.size()];
    }

    public final void consumeUserData(long timeUs, PacketBuffer data) {
        // The header is two 4-byte ints plus one byte (4 + 4 + 1 = 9). With fewer bytes left,
        // nothing is read and the payload is ignored.
        if (data.bytesLeft() >= 9) {
            int startCode = data.readInt();
            int identifier = data.readInt();
            int dataType = data.readUnsignedByte();
            // Only user data carrying the expected identifier and caption data type is forwarded
            if (startCode == 434 && identifier == 1195456820 && dataType == 3) {
                CaptionReader.consume(timeUs, data, this.tracks);
            }
        }
    }

    /**
     * For each format in list order, takes a fresh id from the generator and opens a track of type
     * 3. It then publishes a copy of the format on that track and stores the track at the same
     * index as its format.
     */
    public final void createTracks(TrackProvider provider, TrackIdSource idGenerator) {
        int i = 0;
        while (true) {
            SampleSink[] trackArray = this.tracks;
            if (i < trackArray.length) {
                idGenerator.generateNewId();
                idGenerator.verifyInitialized();
                SampleSink track = provider.track(idGenerator.trackId, 3);
                TrackFormat format = (TrackFormat) this.closedCaptionFormats.get(i);
                String str = format.sampleMimeType;
                // Only the CEA-608 and CEA-708 MIME types pass, and any other value, including
                // null, is handed to checkArgument as a failure with that type in the message.
                boolean z = "application/cea-608".equals(str) || "application/cea-708".equals(str);
                ArgumentChecks.checkArgument(z, "Invalid closed caption mime type provided: " + str);
                // The published format takes the generator's format id and copies only the MIME
                // type, flags, language, channel and init data from the configured format.
                FormatBuilder builder = new FormatBuilder();
                builder.id = idGenerator.getFormatId();
                builder.sampleMimeType = str;
                builder.flags = format.flags;
                builder.language = format.language;
                builder.channel = format.channel;
                builder.initData = format.initData;
                track.format(new TrackFormat(builder));
                trackArray[i] = track;
                i++;
            } else {
                return;
            }
        }
    }
}
