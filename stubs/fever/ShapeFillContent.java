/*
 * Fill content, named by its fill.
 */
package fever;

/** Stand-in for Lottie's FillContent (no counterpart served under this name): the fill that a ShapeFill draws in its layer. */
public final class ShapeFillContent implements ContentNode {
    public final AnimatedDrawable drawable;
    public final LayerBase layer;
    public final ShapeFill fill;

    public ShapeFillContent(AnimatedDrawable drawable, LayerBase layer, ShapeFill fill) {
        this.drawable = drawable;
        this.layer = layer;
        this.fill = fill;
    }

    @Override
    public String getName() {
        return fill.name;
    }

    /**
     * Ignores both lists, unlike Lottie, which collects the later path contents.
     */
    @Override
    public void setContents(java.util.List contentsBefore, java.util.List contentsAfter) {
    }
}
