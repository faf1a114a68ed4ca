/*
 * Accessibility delegate that describes a TextInputLayout to assistive services. When a node is
 * initialized, it reads the layout's edit text, hint, error, placeholder and counter settings. It
 * then sets the node's text, hint, showing-hint flag, max length, error and label relations,
 * branching on API level 26 for hint support, and finally passes the node on to a helper reached
 * through the layout. Accessibility events go to the same helper after the default population.
 */
package fever;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutAccessibilityDelegate extends ViewAccessibilityDelegate {
   public final TextInputLayout textInputLayout;

   public TextInputLayoutAccessibilityDelegate(TextInputLayout textInputLayout) {
      this.textInputLayout = textInputLayout;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeWrapper node) {
      super.onInitializeAccessibilityNodeInfo(host, node);
      TextInputLayout layout = this.textInputLayout;
      EditText editText = layout.getEditText();
      CharSequence text;
      if (editText != null) {
         text = editText.getText();
      } else {
         text = null;
      }

      CharSequence hint = layout.getHint();
      CharSequence error = layout.getError();
      CharSequence placeholderText = layout.getPlaceholderText();
      int maxLength = layout.getCounterMaxLength();
      CharSequence counterOverflowDescription = layout.getCounterOverflowDescription();
      boolean textEmpty = TextUtils.isEmpty(text);
      boolean showingText;
      if (!textEmpty) {
         showingText = true;
      } else {
         showingText = false;
      }

      boolean hasHint;
      if (!TextUtils.isEmpty(hint)) {
         hasHint = true;
      } else {
         hasHint = false;
      }

      boolean showPlaceholder;
      // The placeholder is appended to the hint only when layout.w0 is false.
      if (!layout.w0) {
         showPlaceholder = true;
      } else {
         showPlaceholder = false;
      }

      boolean showingError;
      if (!TextUtils.isEmpty(error)) {
         showingError = true;
      } else {
         showingError = false;
      }

      boolean hasErrorText = showingError;
      // An error is reported if either the error text or the counter overflow description is
      // non-empty.
      if (!showingError) {
         hasErrorText = TextUtils.isEmpty(counterOverflowDescription) ^ true;
      }

      String hintText;
      if (hasHint) {
         hintText = hint.toString();
      } else {
         hintText = "";
      }

      TextInputIndicator indicator = layout.c;
      View labelView = indicator.labelView;
      AccessibilityNodeInfo info = node.info;
      // Only a visible label becomes labelFor and the traversal anchor.
      if (labelView.getVisibility() == View.VISIBLE) {
         info.setLabelFor(labelView);
         info.setTraversalAfter(labelView);
      } else {
         info.setTraversalAfter(indicator.traversalView);
      }

      // Text priority is typed text first, then the hint (plus ", " and the placeholder when
      // allowed), then the placeholder alone.
      if (showingText) {
         node.setText(text);
      } else if (!TextUtils.isEmpty(hintText)) {
         node.setText(hintText);
         if (showPlaceholder && placeholderText != null) {
            node.setText(hintText + ", " + placeholderText);
         }
      } else if (placeholderText != null) {
         node.setText(placeholderText);
      }

      if (!TextUtils.isEmpty(hintText)) {
         if (Build.VERSION.SDK_INT >= 26) {
            node.setHintText(hintText);
         } else {
            // Below API 26 there is no hint field, so typed text and hint are joined; for example,
            // "abc" and "Name" give "abc, Name". With no text, this replaces any
            // hint-plus-placeholder text set above.
            if (showingText) {
               hintText = ((CharSequence)text) + ", " + hintText;
            }

            node.setText(hintText);
         }

         if (Build.VERSION.SDK_INT >= 26) {
            // The hint counts as showing exactly when the field has no text.
            info.setShowingHintText(showingText ^ true);
         } else {
            node.setBooleanProperty(4, showingText ^ true);
         }
      }

      // Max length is exposed only when the text length equals the counter maximum; with a maximum
      // of 10, 10 characters report 10 and 9 characters report -1.
      if (text == null || text.length() != maxLength) {
         maxLength = -1;
      }

      info.setMaxTextLength(maxLength);
      if (hasErrorText) {
         if (showingError) {
            // A non-empty error wins over the counter overflow description.
            counterOverflowDescription = error;
         }

         info.setError(counterOverflowDescription);
      }

      LabelTextView labelTextView = layout.l.y;
      if (labelTextView != null) {
         // When present, this replaces the label relation set above.
         info.setLabelFor(labelTextView);
      }

      layout.d.b().n(node);
   }

   @Override
   public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      super.onPopulateAccessibilityEvent(host, event);
      this.textInputLayout.d.b().o(event);
   }
}
