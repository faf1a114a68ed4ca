/*
 * Builds one keyframe animation per shadow property and registers each on the layer, with itself
 * as listener so updates reach the owner; applyTo turns their current values into a paint shadow
 * offset by direction and distance.
 */
package fever;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Stand-in for Lottie's DropShadowKeyframeAnimation (no counterpart served under this name): the
 * shadow's animations, registered with the layer and reporting to the owner; applyTo sets the
 * paint's shadow layer from their values.
 */
public final class DropShadowHandler implements CompletionCallback {
    public final CompletionCallback owner;
    public final KeyframeAnimation colorAnimation;
    public final KeyframeAnimation opacityAnimation;
    public final KeyframeAnimation directionAnimation;
    public final KeyframeAnimation distanceAnimation;
    public final KeyframeAnimation radiusAnimation;

    public DropShadowHandler(CompletionCallback owner, LayerBase layer, DropShadowEffect effect) {
        this.owner = owner;
        colorAnimation = register(layer, effect.color.createAnimation());
        opacityAnimation = register(layer, effect.opacity.createAnimation());
        directionAnimation = register(layer, effect.direction.createAnimation());
        distanceAnimation = register(layer, effect.distance.createAnimation());
        radiusAnimation = register(layer, effect.radius.createAnimation());
    }

    private KeyframeAnimation register(LayerBase layer, KeyframeAnimation animation) {
        animation.addUpdateListener(this);
        layer.addAnimation(animation);
        return animation;
    }

    @Override
    public void onFinished() {
        owner.onFinished();
    }

    public void setOpacityCallback(FrameValueCallback callback) {
        opacityAnimation.setValueCallback(callback);
    }

    /** Sets the shadow layer; alpha scales the shadow colour's opacity. */
    public void applyTo(Paint paint, Matrix parentMatrix, int alpha) {
        double directionRad = Math.toRadians(((Number) directionAnimation.getValue()).floatValue());
        float distance = ((Number) distanceAnimation.getValue()).floatValue();
        float x = (float) Math.sin(directionRad) * distance;
        float y = (float) Math.cos(directionRad + Math.PI) * distance;
        int baseColor = ((Number) colorAnimation.getValue()).intValue();
        float opacity = ((Number) opacityAnimation.getValue()).floatValue() * alpha / 255f;
        int color = Color.argb(Math.round(opacity), Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
        // The radius never drops to zero, since a zero radius makes setShadowLayer remove the
        // shadow.
        float radius = Math.max(((Number) radiusAnimation.getValue()).floatValue(), Float.MIN_VALUE);
        paint.setShadowLayer(radius, x, y, color);
    }
}
