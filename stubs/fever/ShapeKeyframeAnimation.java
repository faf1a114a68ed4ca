/*
 * Interpolates the keyframe shapes, applies the modifiers last to first, and returns one reused
 * path unless a value callback answers.
 */
package fever;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;

import java.util.List;

/** Stand-in for Lottie's ShapeKeyframeAnimation (no counterpart served under this name): the path between two shape keyframes, after the shape modifiers. */
public final class ShapeKeyframeAnimation extends KeyframeAnimation {
    public final ShapeData tempShapeData = new ShapeData();
    public final Path tempPath = new Path();
    public List shapeModifiers;

    public ShapeKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object valueAt(AnimationKeyframe keyframe, float keyframeProgress) {
        if (keyframe == null) {
            return null;
        }
        ShapeData start = (ShapeData) keyframe.startValue;
        ShapeData end = keyframe.endValue == null ? start : (ShapeData) keyframe.endValue;
        tempShapeData.interpolateBetween(start, end, keyframeProgress);
        ShapeData shape = tempShapeData;
        if (shapeModifiers != null) {
            for (int i = shapeModifiers.size() - 1; i >= 0; i--) {
                shape = ((ModifierContent) shapeModifiers.get(i)).modifyShape(shape);
            }
        }
        MiscUtils.getPathFromData(shape, tempPath);
        if (valueCallback != null) {
            Object value = valueCallback.resolveValue(keyframe.startFrame, keyframe.endFrame == null ? keyframe.startFrame : keyframe.endFrame,
                    tempPath, tempPath, linearProgress(), keyframeProgress, progress);
            if (value != null) {
                return value;
            }
        }
        return tempPath;
    }
}
