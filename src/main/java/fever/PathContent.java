/*
 * Supplies a shape layer's Path from an animated shape keyframe animation and reuses it between
 * animation updates. The constructor adds the animation to the layer and registers this object as
 * its listener. onFinished clears the dirty flag and invalidates the drawable, so the next getPath
 * call rebuilds. setContents gathers trim contents of type 1, which are applied to each rebuilt
 * path, and modifier contents, which go to the shape animation.
 */
package fever;

import android.graphics.Path;

import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;
import java.util.List;

public final class PathContent
implements PathProvider,
CompletionCallback,
KeyPathElement {
    public final AnimatedDrawable drawable;
    /**
     * True while path holds a result that getPath may return as is.
     */
    public boolean dirty;
    public final boolean hidden;
    public final String name;
    public final Path path = new Path();
    public final ShapeKeyframeAnimation shapeGroup;
    public final TrimPathCollection trimPaths = new TrimPathCollection(12);

    public PathContent(AnimatedDrawable drawable, LayerBase layer, ShapePathModel shapeModel) {
        this.name = shapeModel.name;
        this.hidden = shapeModel.hidden;
        this.drawable = drawable;
        this.shapeGroup = new ShapeKeyframeAnimation((List) shapeModel.shapePath.keyframes);
        layer.addAnimation(this.shapeGroup);
        this.shapeGroup.addUpdateListener(this);
    }

    @Override
    public final void onFinished() {
        this.dirty = false;
        this.drawable.invalidateSelf();
    }

    /**
     * Only contents listed before this one are scanned; when none is a ModifierContent,
     * shapeModifiers is set to null, clearing modifiers left by an earlier call.
     */
    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        List modifiers = null;
        int n = 0;
        while (n < contentsBefore.size()) {
            ContentNode content = (ContentNode) contentsBefore.get(n);
            TrimContent trimContent;
            if (content instanceof TrimContent && (trimContent = (TrimContent) content).type == 1) {
                ((List) this.trimPaths.values).add(trimContent);
                trimContent.addListener(this);
            } else if (content instanceof ModifierContent) {
                if (modifiers == null) {
                    modifiers = new ArrayList<>();
                }
                modifiers.add((ModifierContent) content);
            }
            ++n;
        }
        this.shapeGroup.shapeModifiers = modifiers;
    }

    @Override
    public final void addValueCallback(FrameValueCallback callback, Object property) {
        if (property == AnimationProperties.PATH) {
            this.shapeGroup.setValueCallback(callback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        DrawingUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final Path getPath() {
        // A value callback can supply a different shape on every frame, so while one is set the
        // path is rebuilt on each call.
        if (this.dirty && this.shapeGroup.valueCallback == null) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields the emptied path, marked as built so later calls skip the rebuild.
        if (this.hidden) {
            this.dirty = true;
            return this.path;
        }
        Path shapePath = (Path) this.shapeGroup.getValue();
        // A null animated value returns the emptied path and leaves dirty unset, so the next call
        // tries again.
        if (shapePath == null) {
            return this.path;
        }
        this.path.set(shapePath);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPaths.apply(this.path);
        this.dirty = true;
        return this.path;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
