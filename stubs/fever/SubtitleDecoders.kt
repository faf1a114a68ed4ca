/*
 * Each class only fixes its decoder name and keeps the init data, MIME type or channel it gets.
 */
package fever

// Stand-ins for ExoPlayer's subtitle decoders (no counterpart served under these names): the
// decoder chosen for each subtitle format. No subtitles are decoded in this build; each decoder
// keeps what it was built with.

interface SubtitleDecoderProvider {
    fun isTextSubtitle(format: PriorityItem): Boolean
    fun createSubtitleDecoder(format: PriorityItem): CueDecoder
}

open class CueDecoder(@JvmField val name: String, @JvmField val initData: List<*>? = null)

class ContainerCueDecoder @JvmOverloads constructor(initData: List<*>? = null) : CueDecoder("DvbDecoder", initData)

class PgsCueDecoder : CueDecoder("PgsDecoder")

class WebVttCueDecoder : CueDecoder("WebvttDecoder")

class Tx3gCueDecoder(initData: List<*>?) : CueDecoder("Tx3gDecoder", initData)

class SsaCueDecoder(initData: List<*>?) : CueDecoder("SsaDecoder", initData)

class Cea608CueDecoder(@JvmField val mimeType: String, @JvmField val channel: Int) : CueDecoder("Cea608Decoder")

class ExoCuesDecoder : CueDecoder("ExoplayerCuesDecoder")

class Cea708CueDecoder(@JvmField val channel: Int, initData: List<*>?) : CueDecoder("Cea708Decoder", initData)

class SubripCueDecoder : CueDecoder("SubripDecoder")

class TtmlCueDecoder : CueDecoder("TtmlDecoder")
