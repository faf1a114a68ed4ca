package fever;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * kind 0 decodes ByteBuffer input; any other kind decodes InputStream input, which is converted
 * with BufferUtils.fromStream first.
 */
public final class ImageDecoderLoader implements ImageResourceDecoder {
    public final AnimatedImageDecoder decoderData;
    public final int kind;

    public ImageDecoderLoader(AnimatedImageDecoder decoderData, int kind) {
        this.kind = kind;
        this.decoderData = decoderData;
    }

    @Override // fever.ImageResourceDecoder
    public final DecodedResource decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
        // obj must match kind, a ByteBuffer for 0 and an InputStream otherwise, or the cast fails.
        switch (this.kind) {
            case 0:
                return AnimatedImageDecoder.decodeSource(ImageDecoder.createSource((ByteBuffer) obj), width, height, options);
            default:
                return AnimatedImageDecoder.decodeSource(ImageDecoder.createSource(BufferUtils.fromStream((InputStream) obj)), width, height, options);
        }
    }

    @Override // fever.ImageResourceDecoder
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        List list;
        int i = this.kind;
        AnimatedImageDecoder decoder = this.decoderData;
        switch (i) {
            case 0:
                ImageHeaderParser$ImageType imageTypeFromBuffer = CompatUtils.getImageTypeFromBuffer((List) decoder.headerParsers, (ByteBuffer) obj);
                // Animated WebP is accepted on every API level, but animated AVIF only from API
                // 31; every other type is refused.
                if (imageTypeFromBuffer != ImageHeaderParser$ImageType.ANIMATED_WEBP) {
                    if (Build.VERSION.SDK_INT >= 31 && imageTypeFromBuffer == ImageHeaderParser$ImageType.ANIMATED_AVIF) {
                        return true;
                    }
                    return false;
                }
                return true;
            default:
                InputStream inputStream = (InputStream) obj;
                list = (List) decoder.headerParsers;
                // Stream sniffing borrows buffers from the decoder's pool; the buffer path needs
                // no pool.
                ImageHeaderParser$ImageType imageType = CompatUtils.getImageType((BufferPool) decoder.bufferPool, inputStream, list);
                if (imageType != ImageHeaderParser$ImageType.ANIMATED_WEBP) {
                    if (Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser$ImageType.ANIMATED_AVIF) {
                        return true;
                    }
                    return false;
                }
                return true;
        }
    }
}
