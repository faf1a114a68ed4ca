/*
 * Operations on a popup menu: showing state and dismissal, background, animation, offsets, size,
 * list adapter, prompt text and selected position.
 */
package fever;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupMenuApi {

  void dismiss();

  Drawable getBackground();

  void setVerticalOffset(int offset);

  void setAnimationStyle(int style);

  boolean isShowing();

  int getSelectedItemPosition();

  int getWidth();

  CharSequence getPromptText();

  void setBackgroundDrawable(Drawable drawable);

  void setHorizontalOffset(int horizontalOffset);

  void setAdapter(ListAdapter listAdapter);

  void setWidthAndHeight(int width, int height);

  void setPromptText(CharSequence charSequence);
}
