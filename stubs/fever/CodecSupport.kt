package fever

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface
import java.io.IOException

// Stand-ins for ExoPlayer's codec adapter pieces (no counterpart served under these names): what
// AppComponents configures a MediaCodec with and hands back.

/** What a codec is configured with. */
class CodecConfig(
    @JvmField val codecInfo: CodecInfo,
    @JvmField val format: MediaFormat,
    @JvmField val surface: Surface?,
    @JvmField val crypto: MediaCrypto?
)

/** A configured, started codec. */
interface CodecAdapter {
    /**
     * Only release is offered; ExoPlayer's adapter also queues and dequeues the codec's buffers.
     */
    fun release()
}

interface CodecAdapterFactory {
    @Throws(IOException::class)
    fun configureCodec(config: CodecConfig): CodecAdapter
}

/** Hands calls straight to the codec. */
class DirectCodecAdapter(@JvmField val codec: MediaCodec) : CodecAdapter {
    override fun release() = codec.release()
}
