/*
 * Decoder failure whose message names the codec, or "null" without codec info, keeping MediaCodec
 * diagnostic info when the cause carries it.
 */
package fever;

import android.media.MediaCodec;

public class CodecDecoderException extends ValidationException {
    public final String diagnosticInfo;

    public CodecDecoderException(IllegalStateException cause, CodecInfo codecInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause, 0);
        diagnosticInfo =
                Objects2.sdkInt >= 21 && cause instanceof MediaCodec.CodecException
                        ? ((MediaCodec.CodecException) cause).getDiagnosticInfo()
                        : null;
    }
}
