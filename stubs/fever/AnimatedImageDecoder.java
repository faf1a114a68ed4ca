/*
 * Decodes the source through ImageDecoder at the requested size and rejects any drawable that is
 * not animated. It then wraps the drawable in a resource whose size counts two ARGB frames and
 * which stops the animation on recycle.
 */
package fever;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for Glide's AnimatedImageDecoder as ImageDecoderLoader uses it (its fields are private
 * there): the header parsers and buffer pool used to sniff image types, and the decoding of an
 * animated image into a drawable resource.
 */
public final class AnimatedImageDecoder {
    public final List<ImageHeaderParser> headerParsers;
    public final ArrayPool bufferPool;

    public AnimatedImageDecoder(List<ImageHeaderParser> headerParsers, ArrayPool bufferPool) {
        this.headerParsers = headerParsers;
        this.bufferPool = bufferPool;
    }

    public static Resource<Drawable> decodeSource(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable decoded = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (!(decoded instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + decoded);
        }
        final AnimatedImageDrawable drawable = (AnimatedImageDrawable) decoded;
        return new Resource<Drawable>() {
            @Override
            public Class<Drawable> getResourceClass() {
                return Drawable.class;
            }

            @Override
            public Drawable get() {
                return drawable;
            }

            @Override
            public int getSize() {
                return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4 * 2;
            }

            @Override
            public void recycle() {
                drawable.stop();
                drawable.clearAnimationCallbacks();
            }
        };
    }
}
