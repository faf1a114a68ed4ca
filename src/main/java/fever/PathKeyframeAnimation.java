/*
 * Keyframe animation that turns progress along a keyframe's Path into a point. A value callback
 * may supply the result. Otherwise a PathMeasure samples the path, and positions before the start
 * or past the end are extrapolated along the tangent. For keyframes with a path, one reused PointF
 * is returned, and its contents change on the next call.
 */
package fever;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathKeyframeAnimation extends KeyframeAnimation {
    public PathKeyframe cachedPathKeyframe;
    public final PointF tempPoint = new PointF();
    public final float[] posBuffer = new float[2];
    public final float[] tanBuffer = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();

    public PathKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object valueAt(AnimationKeyframe keyframe, float f) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        FrameValueCallback valueCallback = this.valueCallback;
        PointF pointF;
        // The callback is consulted only when the keyframe has an end frame. A null result from it
        // falls back to sampling the path.
        if (valueCallback != null && keyframe.endFrame != null) {
            pointF = (PointF) valueCallback.resolveValue(pathKeyframe.startFrame, pathKeyframe.endFrame.floatValue(), (PointF) pathKeyframe.startValue, (PointF) pathKeyframe.endValue, interpolatedProgress(), f, this.progress);
            if (pointF != null) {
                return pointF;
            }
        }
        // Without a path, the keyframe's start value is returned unchanged.
        if (path == null) {
            pointF = (PointF) keyframe.startValue;
        } else {
            PathKeyframe pathKeyframe2 = this.cachedPathKeyframe;
            PathMeasure pathMeasure = this.pathMeasure;
            // setPath re-measures the whole path, so it is skipped while the same keyframe
            // repeats.
            if (pathKeyframe2 != pathKeyframe) {
                pathMeasure.setPath(path, false);
                this.cachedPathKeyframe = pathKeyframe;
            }
            float length = pathMeasure.getLength();
            // f is the fraction along the path. On a path of length 200, f 0.25 samples distance
            // 50.
            float distance = f * length;
            pathMeasure.getPosTan(distance, this.posBuffer, this.tanBuffer);
            pointF = this.tempPoint;
            float[] fArr = this.posBuffer;
            pointF.set(fArr[0], fArr[1]);
            // getPosTan pins distance to the path's ends, so an overshoot is added back along the
            // tangent. For length 200 and f 1.1, the distance is 220 and the point moves 20 units
            // past the end.
            if (distance < 0.0f) {
                float[] fArr2 = this.tanBuffer;
                pointF.offset(fArr2[0] * distance, fArr2[1] * distance);
            } else if (distance > length) {
                float[] fArr3 = this.tanBuffer;
                float f2 = distance - length;
                pointF.offset(fArr3[0] * f2, fArr3[1] * f2);
            }
        }
        return pointF;
    }
}
