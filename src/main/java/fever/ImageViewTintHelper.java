package fever;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.R$styleable;

/**
 * Applies the image source and image tint attributes from XML to one ImageView.
 */
public final class ImageViewTintHelper {
   public int imageTintMode = 0;
   public final ImageView imageView;
   public TintList imageTintList;

   public ImageViewTintHelper(ImageView imageView) {
      this.imageView = imageView;
   }

   public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      ImageView imageView = this.imageView;
      Context context = imageView.getContext();
      int[] styleable = R$styleable.f;
      // Indices 1, 2 and 3 below refer to entries of this styleable array.
      StyledAttributes a = StyledAttributes.obtain(context, attrs, styleable, defStyleAttr, 0);
      ViewAttributes.saveAttributeDataForStyleable(imageView, imageView.getContext(), styleable, attrs, (TypedArray) a.typedArray, defStyleAttr);

      try {
         Drawable imageDrawable = imageView.getDrawable();
         // The XML image is applied only when the view has no drawable yet, so a drawable already
         // set takes precedence.
         if (imageDrawable == null) {
            // -1 marks the attribute as absent.
            int imageViewResourceId = a.getResourceId(1, -1);
            if (imageViewResourceId != -1) {
               imageDrawable = ViewFinder.getDrawable(imageView.getContext(), imageViewResourceId);
               if (imageDrawable != null) {
                  imageView.setImageDrawable(imageDrawable);
               }
            }
         }

         if (imageDrawable != null) {
            DrawableUtils.fixDrawable(imageDrawable);
         }

         if (a.hasValue(2)) {
            ImageViewTints.setImageTintList(imageView, a.getColorStateList(2));
         }

         if (a.hasValue(3)) {
            ImageViewTints.setImageTintMode(imageView, DrawableUtils.parseTintMode(a.getInt(3, -1), null));
         }
      } finally {
         // Recycled in finally so the attributes are released even if a lookup throws.
         a.recycle();
      }

   }

   /**
    * Reapplies imageTintList to the current drawable. Does nothing without a drawable or a tint
    * list.
    */
   public final void applySupportImageTint() {
      ImageView imageView = this.imageView;
      Drawable imageDrawable = imageView.getDrawable();
      if (imageDrawable != null) {
         DrawableUtils.fixDrawable(imageDrawable);
      }

      if (imageDrawable != null) {
         TintList tintList = this.imageTintList;
         if (tintList != null) {
            DrawableTints.tintDrawable(imageDrawable, tintList, imageView.getDrawableState());
         }
      }

   }
}
