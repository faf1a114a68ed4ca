/*
 * A Glide ResourceDecoder for animated images: kind 0 takes a ByteBuffer, any other kind an
 * InputStream. handles sniffs the header with the decoder's parsers, and decode turns the input
 * into an ImageDecoder source and passes it with the requested size and options to
 * AnimatedImageDecoder.decodeSource.
 */
package fever;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageDecoderLoader implements ResourceDecoder {
    public final AnimatedImageDecoder decoderData;
    public final int kind;

    public ImageDecoderLoader(AnimatedImageDecoder decoderData, int kind) {
        this.kind = kind;
        this.decoderData = decoderData;
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        // The input object must match kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AnimatedImageDecoder.decodeSource(ImageDecoder.createSource((ByteBuffer) obj), width, height, options);
            default:
                // The whole stream is read into a ByteBuffer first, since the source is built from
                // a buffer here.
                return AnimatedImageDecoder.decodeSource(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj)), width, height, options);
        }
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public final boolean handles(Object obj, Options options) throws IOException {
        List list;
        int i = this.kind;
        AnimatedImageDecoder decoder = this.decoderData;
        switch (i) {
            case 0:
                ImageType imageTypeFromBuffer = ImageHeaderParserUtils.getType((List) decoder.headerParsers, (ByteBuffer) obj);
                // Animated WebP is accepted on every API level and animated AVIF only from API 31
                // up; every other type is declined.
                if (imageTypeFromBuffer != ImageType.ANIMATED_WEBP) {
                    if (Build.VERSION.SDK_INT >= 31 && imageTypeFromBuffer == ImageType.ANIMATED_AVIF) {
                        return true;
                    }
                    return false;
                }
                return true;
            default:
                InputStream inputStream = (InputStream) obj;
                list = (List) decoder.headerParsers;
                // Reading from a stream also needs the decoder's bufferPool as Glide's ArrayPool,
                // unlike the buffer case above.
                ImageType imageType = ImageHeaderParserUtils.getType(list, inputStream, (ArrayPool) decoder.bufferPool);
                if (imageType != ImageType.ANIMATED_WEBP) {
                    if (Build.VERSION.SDK_INT >= 31 && imageType == ImageType.ANIMATED_AVIF) {
                        return true;
                    }
                    return false;
                }
                return true;
        }
    }
}
