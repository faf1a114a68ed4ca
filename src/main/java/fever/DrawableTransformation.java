/*
 * Adapts a bitmap transformation so it can run on a drawable resource. The drawable is drawn into
 * a bitmap from the pool, the wrapped transformation runs on that bitmap, and the result is
 * wrapped back as a drawable resource. Equality, hashing and the disk cache key come only from the
 * wrapped transformation, so the required flag never makes two instances differ.
 */
package fever;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableTransformation implements BitmapTransformation {
    public final boolean required;
    public final BitmapTransformation wrapped;

    public DrawableTransformation(BitmapTransformation wrapped, boolean required) {
        this.wrapped = wrapped;
        this.required = required;
    }

    @Override
    public final Resource transform(ImageContext context, Resource resource, int n, int n2) {
        BitmapStore pool = com.bumptech.glide.a.a(context).b;
        Drawable drawable = (Drawable)resource.get();
        ResourceWrapper converted = ImageKeyUtils.drawableToBitmap(pool, drawable, n, n2);
        // A failed conversion is tolerated only when required is false; the untouched drawable
        // resource then goes back to the caller.
        if (converted == null) {
            if (!this.required) return resource;
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        }
        Resource transformed = this.wrapped.transform(context, converted, n, n2);
        // A result equal to the input means the transformation changed nothing, so the
        // intermediate bitmap resource is recycled and the original drawable is kept.
        if (transformed.equals(converted)) {
            transformed.recycle();
            return resource;
        }
        Resources resources = context.getResources();
        return new ResourceWrapper(resources, transformed);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof DrawableTransformation)) return false;
        DrawableTransformation other = (DrawableTransformation)object;
        return this.wrapped.equals(other.wrapped);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
