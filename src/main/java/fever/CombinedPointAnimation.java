/*
 * Combines two float animations into one point animation. Each progress change drives both
 * animations, caches their current values as a base point and notifies listeners. Reading the
 * value gives a point whose x and y come from an optional per-axis callback when one is set and
 * that axis has a current keyframe, and from the cached base point otherwise. The superclass gets
 * no keyframes of its own; the two wrapped animations own all timing.
 */
package fever;

import android.graphics.PointF;

import java.util.Collections;

public final class CombinedPointAnimation extends KeyframeAnimation {
    public final KeyframeAnimation yAnimation;
    public final KeyframeAnimation xAnimation;
    public final PointF startPoint = new PointF();
    /**
     * The same PointF instance is returned from every read and overwritten each time, so callers
     * that keep a value must copy it.
     */
    public final PointF resultPoint = new PointF();
    public FrameValueCallback xEasing;
    public FrameValueCallback yEasing;

    public CombinedPointAnimation(FloatAnimation xAnim, FloatAnimation yAnim) {
        super(Collections.emptyList());
        this.xAnimation = xAnim;
        this.yAnimation = yAnim;
        // Seeds startPoint from both wrapped animations so a read before any later progress change
        // still has a base point.
        setProgress(super.progress);
    }

    @Override
    public final Object currentValue() {
        return this.computeValue();
    }

    @Override
    public final Object valueAt(AnimationKeyframe keyframe, float progress) {
        return this.computeValue();
    }

    @Override
    public final void setProgress(float newProgress) {
        this.xAnimation.setProgress(newProgress);
        this.yAnimation.setProgress(newProgress);
        float x = ((Float) this.xAnimation.currentValue()).floatValue();
        float y = ((Float) this.yAnimation.currentValue()).floatValue();
        this.startPoint.set(x, y);

        int i = 0;
        // Listeners are told through onFinished after every progress change, not only when the
        // animation ends.
        while (i < super.listeners.size()) {
            ((CompletionCallback) super.listeners.get(i)).onFinished();
            ++i;
        }
    }

    public final PointF computeValue() {
        Float xValue = null;
        Float yValue = null;
        if (this.xEasing != null) {
            AnimationKeyframe xKeyframe = this.xAnimation.keyframes.currentKeyframe();
            if (xKeyframe != null) {
                Float endFrame = xKeyframe.endFrame;
                FrameValueCallback easing = this.xEasing;
                float start = xKeyframe.startFrame;
                // A keyframe without an end frame is treated as ending at its start frame, so the
                // callback sees a zero-length span.
                float end = endFrame == null ? start : endFrame.floatValue();
                float progress = this.xAnimation.linearProgress();
                float interpolatedProgress = this.xAnimation.interpolatedProgress();
                float diff = this.xAnimation.progress;
                xValue = (Float) easing.resolveValue(start, end, (Float) xKeyframe.startValue, (Float) xKeyframe.endValue, progress, interpolatedProgress, diff);
            }
        }
        if (this.yEasing != null) {
            AnimationKeyframe yKeyframe = this.yAnimation.keyframes.currentKeyframe();
            if (yKeyframe != null) {
                Float endFrame = yKeyframe.endFrame;
                FrameValueCallback easing = this.yEasing;
                float start = yKeyframe.startFrame;
                float end = endFrame == null ? start : endFrame.floatValue();
                float progress = this.yAnimation.linearProgress();
                float interpolatedProgress = this.yAnimation.interpolatedProgress();
                float diff = this.yAnimation.progress;
                yValue = (Float) easing.resolveValue(start, end, (Float) yKeyframe.startValue, (Float) yKeyframe.endValue, progress, interpolatedProgress, diff);
            }
        }

        PointF start = this.startPoint;
        PointF result = this.resultPoint;
        // If a callback is absent, finds no current keyframe or returns null, that axis falls back
        // to the base point. For example, with base (3, 4) and only an x callback returning 10,
        // the result is (10, 4).
        if (xValue == null) {
            result.set(start.x, 0.0F);
        } else {
            result.set(xValue.floatValue(), 0.0F);
        }
        if (yValue == null) {
            result.set(result.x, start.y);
        } else {
            result.set(result.x, yValue.floatValue());
        }
        return (PointF) result;
    }
}
