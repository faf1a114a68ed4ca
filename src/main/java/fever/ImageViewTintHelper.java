/*
 * Reads image attributes for an ImageView from the AppCompatImageView styleable and applies them,
 * and can later tint the current drawable from stored tint info. loadFromAttributes sets a missing
 * drawable from a resource id, fixes the drawable through DrawableUtils, and sets the tint list
 * and mode through ImageViewCompat. applySupportImageTint fixes the current drawable again and
 * tints it only when imageTintList is non-null. Neither method assigns imageTintList or
 * imageTintMode, so applySupportImageTint tints nothing until imageTintList is set from outside.
 */
package fever;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

public final class ImageViewTintHelper {
   public int imageTintMode = 0;
   public final ImageView imageView;
   public TintInfo imageTintList;

   public ImageViewTintHelper(ImageView imageView) {
      this.imageView = imageView;
   }

   public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      ImageView imageView = this.imageView;
      Context context = imageView.getContext();
      int[] styleable = R.styleable.AppCompatImageView;
      TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, 0);
      // Records the resolved attribute data on the view through ViewCompat before any value is
      // read, passing the TypedArray that the tint wrapper holds.
      ViewCompat.saveAttributeDataForStyleable(imageView, imageView.getContext(), styleable, attrs, a.getWrappedTypeArray(), defStyleAttr, 0);

      try {
         Drawable imageDrawable = imageView.getDrawable();
         if (imageDrawable == null) {
            // Index 1 is read as a resource id only when the view has no drawable yet, so a
            // drawable already on the view is kept; -1 means no resource id.
            int imageViewResourceId = a.getResourceId(1, -1);
            if (imageViewResourceId != -1) {
               imageDrawable = AppCompatResources.getDrawable(imageView.getContext(), imageViewResourceId);
               if (imageDrawable != null) {
                  imageView.setImageDrawable(imageDrawable);
               }
            }
         }

         if (imageDrawable != null) {
            // The drawable is fixed whether it came from the view or from the resource.
            DrawableUtils.fixDrawable(imageDrawable);
         }

         if (a.hasValue(2)) {
            ImageViewCompat.setImageTintList(imageView, a.getColorStateList(2));
         }

         if (a.hasValue(3)) {
            // The value at index 3 becomes a tint mode through parseTintMode with a null fallback;
            // -1 is used only if no integer can be read.
            ImageViewCompat.setImageTintMode(imageView, DrawableUtils.parseTintMode(a.getInt(3, -1), null));
         }
      } finally {
         // recycle in finally returns the typed array even when a drawable lookup or a tint call
         // throws.
         a.recycle();
      }

   }

   public final void applySupportImageTint() {
      ImageView imageView = this.imageView;
      Drawable imageDrawable = imageView.getDrawable();
      if (imageDrawable != null) {
         DrawableUtils.fixDrawable(imageDrawable);
      }

      if (imageDrawable != null) {
         TintInfo tintList = this.imageTintList;
         // Without stored tint info the drawable is left untouched; otherwise the view's current
         // drawable state picks the color from the tint list.
         if (tintList != null) {
            DrawableTints.tintDrawable(imageDrawable, tintList, imageView.getDrawableState());
         }
      }

   }
}
