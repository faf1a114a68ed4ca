/*
 * Carries only a decoder's name, so a failure can report which codec it used.
 */
package fever;

/** ExoPlayer's MediaCodecInfo as a decoder failure names it. */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
