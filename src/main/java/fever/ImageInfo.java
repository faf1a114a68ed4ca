/*
 * An immutable width and height pair, set once by the constructor.
 */
package fever;

/** Facts about a delivered bitmap, passed along with it to BitmapResultListener. */
public final class ImageInfo {
    public final int width;
    public final int height;

    public ImageInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
