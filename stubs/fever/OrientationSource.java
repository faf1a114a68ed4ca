package fever;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Stand-in for Glide's ImageHeaderParserUtils.OrientationReader (package-private there): one parser's orientation of a source that it then rewinds. */
public interface OrientationSource {
    int readOrientation(ImageHeaderParser parser) throws IOException;
}
