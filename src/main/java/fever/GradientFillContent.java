/*
 * Fills the combined outline of sibling path contents with an animated linear or radial gradient
 * inside a Lottie layer. The constructor turns the keyframed colors, opacity, start and end
 * points, and an optional blur into animations registered on the layer, with this object as their
 * update listener; onFinished invalidates the drawable. setContents collects the path providers,
 * and applyBounds and drawTo both rebuild one path from them under the parent transform. drawTo
 * reuses shaders cached by quantized animation progress, then applies color filter, blur, opacity
 * and drop shadow before drawing, and addValueCallback installs runtime overrides.
 */
package fever;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements LayerRenderer, CompletionCallback, KeyPathElement {
    public final String name;
    /**
     * Shaders keyed by getCacheKey. Both maps are cleared when a gradient color override is
     * installed, since their shaders hold the old colors.
     */
    public final LongSparseArray linearGradientCache = new LongSparseArray();
    public final LongSparseArray radialGradientCache = new LongSparseArray();
    public final Path path = new Path();
    public final LPaint fillPaint = new LPaint(1);
    public final RectF bounds = new RectF();
    public final ArrayList contents = new ArrayList();
    public final LayerBase layer;
    public final boolean hidden;
    public final AnimatedDrawable lottieDrawable;
    public final int gradientType;
    public final int cacheSteps;
    public final KeyframeAnimation gradientColors;
    public final KeyframeAnimation opacity;
    public final KeyframeAnimation startPoint;
    public final KeyframeAnimation endPoint;
    public KeyframeAnimation blurAnimation;
    public ValueCallbackAnimation colorFilterAnimation;
    public ValueCallbackAnimation gradientColorAnimation;
    /**
     * Last blur radius seen by drawTo, so a new BlurMaskFilter is built only when the value
     * changes.
     */
    public float cachedBlurRadius = 0.0F;
    public DropShadowHandler shadowContent;

    public GradientFillContent(AnimatedDrawable lottieDrawable, LottieComposition settings, LayerBase layer, GradientFillData data) {
        this.layer = layer;
        this.name = data.name;
        this.hidden = data.hidden;
        this.lottieDrawable = lottieDrawable;
        this.gradientType = data.gradientType;
        this.path.setFillType(data.fillType);
        // Number of progress buckets used by getCacheKey: the composition duration divided by 32
        // and truncated, so a duration of 320 gives 10.
        this.cacheSteps = (int) (settings.getDuration() / 32.0f);
        this.gradientColors = data.gradientColors.createAnimation();
        this.gradientColors.addUpdateListener(this);
        layer.addAnimation(this.gradientColors);
        this.opacity = data.opacity.createAnimation();
        this.opacity.addUpdateListener(this);
        layer.addAnimation(this.opacity);
        this.startPoint = data.startPoint.createAnimation();
        this.startPoint.addUpdateListener(this);
        layer.addAnimation(this.startPoint);
        this.endPoint = data.endPoint.createAnimation();
        this.endPoint.addUpdateListener(this);
        layer.addAnimation(this.endPoint);
        // Without a layer blur effect the blur animation stays null until a BLUR_RADIUS callback
        // creates one.
        if (layer.getBlurEffect() != null) {
            this.blurAnimation = ((AnimatableFloat) layer.getBlurEffect().blurriness).createAnimation();
            this.blurAnimation.addUpdateListener(this);
            layer.addAnimation(this.blurAnimation);
        }
        // shadowContent stays null without a drop shadow effect, and addValueCallback then ignores
        // every shadow key.
        if (layer.getDropShadowEffect() != null) {
            this.shadowContent = new DropShadowHandler(this, layer, layer.getDropShadowEffect());
        }
    }

    @Override
    public final void onFinished() {
        // Asks the drawable to redraw so that updated animation values take effect.
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List childrenBefore, List childrenAfter) {
        // Only childrenAfter is scanned, and contents that are not PathProvider instances are
        // skipped.
        for (int i = 0; i < childrenAfter.size(); ++i) {
            ContentNode content = (ContentNode) childrenAfter.get(i);
            if (content instanceof PathProvider) {
                this.contents.add((PathProvider) content);
            }
        }
    }

    @Override
    public final void addValueCallback(FrameValueCallback property, Object value) {
        PointF position = AnimationProperties.POSITION;
        // Keys are matched by reference. Integer.valueOf caches small values, so a key boxed from
        // 4 elsewhere is this same object.
        if (value == Integer.valueOf(4)) {
            this.opacity.setValueCallback(property);
        } else {
            ColorFilter colorFilter = AnimationProperties.COLOR_FILTER;
            LayerBase layer = this.layer;
            if (value == colorFilter) {
                // The previous override is removed from the layer before a new one is added, so at
                // most one color filter animation is registered; a null property just clears it.
                ValueCallbackAnimation previousAnimation = this.colorFilterAnimation;
                if (previousAnimation != null) {
                    layer.removeAnimation(previousAnimation);
                }
                if (property == null) {
                    this.colorFilterAnimation = null;
                } else {
                    this.colorFilterAnimation = new ValueCallbackAnimation(property, null);
                    this.colorFilterAnimation.addUpdateListener(this);
                    layer.addAnimation(this.colorFilterAnimation);
                }
            } else if (value == AnimationProperties.GRADIENT_COLOR) {
                ValueCallbackAnimation previousAnimation = this.gradientColorAnimation;
                if (previousAnimation != null) {
                    layer.removeAnimation(previousAnimation);
                }
                if (property == null) {
                    this.gradientColorAnimation = null;
                } else {
                    // Cached shaders were built with the old colors, so both caches are emptied
                    // before the override takes effect.
                    this.linearGradientCache.clear();
                    this.radialGradientCache.clear();
                    this.gradientColorAnimation = new ValueCallbackAnimation(property, null);
                    this.gradientColorAnimation.addUpdateListener(this);
                    layer.addAnimation(this.gradientColorAnimation);
                }
            } else if (value == AnimationProperties.BLUR_RADIUS) {
                KeyframeAnimation animation;
                KeyframeAnimation blur = this.blurAnimation;
                // An existing blur animation, from the layer effect or an earlier callback, takes
                // the callback. Otherwise a callback-only animation is created, so blur works even
                // without a layer blur effect.
                if (blur != null) {
                    blur.setValueCallback(property);
                } else {
                    this.blurAnimation = new ValueCallbackAnimation(property, null);
                    animation = this.blurAnimation;
                    animation.addUpdateListener(this);
                    layer.addAnimation(this.blurAnimation);
                }
            } else if (value == Integer.valueOf(5) && shadowContent != null) {
                this.shadowContent.colorAnimation.setValueCallback(property);
            } else {
                DropShadowHandler shadow;
                if (value == AnimationProperties.SHADOW_OPACITY && (shadow = this.shadowContent) != null) {
                    shadow.setOpacityCallback(property);
                } else if (value == AnimationProperties.SHADOW_DIRECTION && this.shadowContent != null) {
                    this.shadowContent.directionAnimation.setValueCallback(property);
                } else if (value == AnimationProperties.SHADOW_DISTANCE && this.shadowContent != null) {
                    this.shadowContent.distanceAnimation.setValueCallback(property);
                } else if (value == AnimationProperties.SHADOW_RADIUS && this.shadowContent != null) {
                    this.shadowContent.radiusAnimation.setValueCallback(property);
                }
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        // The shared helper does the key path matching and is given this object as the matching
        // content.
        DrawingUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void applyBounds(RectF bounds, Matrix currentParentTransform, boolean applyTransformPathBound) {
        // Bounds come from the same combined path that drawTo fills, built under the given
        // transform and then widened by 1 on every side, so a path spanning 10 to 50 horizontally
        // reports 9 to 51.
        this.path.reset();
        int i = 0;
        while (true) {
            ArrayList contents = this.contents;
            if (i >= contents.size()) {
                break;
            }
            this.path.addPath(((PathProvider) contents.get(i)).getPath(), currentParentTransform);
            ++i;
        }
        this.path.computeBounds(bounds, false);
        bounds.set(bounds.left - 1.0f, bounds.top - 1.0f, bounds.right + 1.0f, bounds.bottom + 1.0f);
    }

    /**
     * Returns the input unchanged unless a gradient color override exists. When lengths match, the
     * override values are written into the passed array itself, which in drawTo is the keyframe's
     * own colors array. Otherwise a new array of the override's length is returned, so 2 keyframe
     * colors with 3 override values yield a new int[3].
     */
    public final int[] resolveColors(int[] colors) {
        ValueCallbackAnimation colorAnimation = this.gradientColorAnimation;
        if (colorAnimation != null) {
            Integer[] values = (Integer[]) colorAnimation.getValue();
            if (colors.length == values.length) {
                for (int i = 0; i < colors.length; ++i) {
                    colors[i] = values[i].intValue();
                }
            } else {
                colors = new int[values.length];
                for (int i2 = 0; i2 < values.length; ++i2) {
                    colors[i2] = values[i2].intValue();
                }
            }
        }
        return colors;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void drawTo(Canvas canvas, Matrix currentParentTransform, int parentAlpha) {
        // Hidden content draws nothing and leaves path and paint untouched.
        if (this.hidden) {
            return;
        }
        this.path.reset();
        int i = 0;
        while (true) {
            ArrayList contents = this.contents;
            if (i >= contents.size()) {
                break;
            }
            this.path.addPath(((PathProvider) contents.get(i)).getPath(), currentParentTransform);
            ++i;
        }
        this.path.computeBounds(this.bounds, false);
        KeyframeAnimation colorsAnimation = this.gradientColors;
        KeyframeAnimation endAnimation = this.endPoint;
        KeyframeAnimation startAnimation = this.startPoint;
        Shader shader;

        // gradientType 1 selects a linear gradient; every other value falls through to the radial
        // one.
        if (this.gradientType == 1) {
            long cacheKey = this.getCacheKey();
            LongSparseArray linearCache = this.linearGradientCache;
            // A shader is built only on a cache miss, so frames whose progress rounds to the same
            // bucket reuse one shader even if the underlying values differ slightly.
            shader = (LinearGradient) linearCache.get(cacheKey, null);
            if (shader == null) {
                PointF startPoint = (PointF) startAnimation.getValue();
                PointF endPoint = (PointF) endAnimation.getValue();
                GradientColor gradientColor = (GradientColor) colorsAnimation.getValue();
                shader = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, this.resolveColors(gradientColor.colors), gradientColor.positions, Shader.TileMode.CLAMP);
                linearCache.put(cacheKey, shader);
            }
        } else {
            long cacheKey = this.getCacheKey();
            LongSparseArray radialCache = this.radialGradientCache;
            shader = (RadialGradient) radialCache.get(cacheKey, null);
            if (shader == null) {
                PointF startPoint = (PointF) startAnimation.getValue();
                PointF endPoint = (PointF) endAnimation.getValue();
                GradientColor gradientColor = (GradientColor) colorsAnimation.getValue();
                int[] colors = this.resolveColors(gradientColor.colors);
                float[] positions = gradientColor.positions;
                float centerX = startPoint.x;
                float centerY = startPoint.y;
                // The radius is the start-to-end distance, so start (0,0) and end (3,4) give 5. A
                // zero distance becomes 0.001 because RadialGradient rejects a radius that is not
                // positive.
                float radius = (float) Math.hypot(endPoint.x - centerX, endPoint.y - centerY);
                if (radius <= 0.0f) {
                    radius = 0.001f;
                }

                shader = new RadialGradient(centerX, centerY, radius, colors, positions, Shader.TileMode.CLAMP);
                radialCache.put(cacheKey, shader);
            }
        }
        // Set on every draw, including for cached shaders, because the transform can change
        // between frames while the shader is reused.
        shader.setLocalMatrix(currentParentTransform);
        LPaint paint = this.fillPaint;
        paint.setShader(shader);
        ValueCallbackAnimation colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            paint.setColorFilter(((ColorFilter) colorFilterAnimation.getValue()));
        }
        KeyframeAnimation blur = this.blurAnimation;
        if (blur != null) {
            float floatValue = (Float) blur.getValue();
            // A radius of 0 removes the mask filter; other values rebuild it only when they differ
            // from the cached radius.
            if (floatValue == 0.0f) {
                paint.setMaskFilter(null);
            } else if (floatValue != this.cachedBlurRadius) {
                paint.setMaskFilter(new BlurMaskFilter(floatValue, BlurMaskFilter.Blur.NORMAL));
            }

            this.cachedBlurRadius = floatValue;
        }
        // Parent alpha and the opacity value divided by 100 combine into an alpha. parentAlpha 255
        // with opacity 50 gives 1.0 * 50 / 100 * 255 = 127.5, truncated to 127, and the result is
        // clamped to 0..255 when applied.
        float opacity = (float) parentAlpha / 255.0f;
        int alpha = (int) (opacity * ((float) (((Integer) this.opacity.getValue()).intValue())) / 100.0f * 255.0f);
        PointF point = DrawingUtils.POINT;
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        DropShadowHandler shadowContent = this.shadowContent;
        if (shadowContent != null) {
            RenderState renderState = RenderUtils.STATE;
            // The divide and multiply by 255 cancel, so the shadow gets the unclamped alpha scaled
            // by parent opacity a second time: parentAlpha near 128 and alpha near 64 give a
            // shadow alpha near 32.
            shadowContent.applyTo(paint, currentParentTransform, (int) (opacity * alpha / 255.0f * 255.0f));
        }

        canvas.drawPath(this.path, paint);
    }

    public final int getCacheKey() {
        // Each animation's progress is scaled by cacheSteps, rounded, and folded into one int. A
        // nonzero start bucket gives 527 times it and a zero one gives 17, and each nonzero end or
        // color bucket multiplies the result by 31 times itself. With cacheSteps 10 and progress
        // 0.5, 0.2 and 0, buckets 5, 2 and 0 give 527 * 5 * 31 * 2 = 163370.
        int i = Math.round(this.startPoint.progress * ((float) this.cacheSteps));
        int i2 = Math.round(this.endPoint.progress * ((float) this.cacheSteps));
        int i3 = Math.round(this.gradientColors.progress * ((float) this.cacheSteps));

        if (i != 0) {
            i = 527 * i;
        } else {
            i = 17;
        }

        if (i2 != 0) {
            i = i * 31 * i2;
        }

        if (i3 != 0) {
            i = i * 31 * i3;
        }

        return i;
    }
}
