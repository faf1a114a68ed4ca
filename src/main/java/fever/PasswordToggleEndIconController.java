/*
 * End-icon behaviour for password fields. The icon is always visible, clicks go through
 * clickListener, and the checked state comes from whether the attached EditText currently masks
 * its text. The EditText arrives later through setEditText, so every method tolerates a null
 * field. Masking installs the shared PasswordTransformationMethod instance, and the checked test
 * looks for that type.
 */
package fever;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.R;

/**
 * {@link EndIconController} that lets the end icon toggle whether the {@link EditText} shows its password.
 */
public final class PasswordToggleEndIconController extends EndIconController {

  public int iconRes = R.drawable.design_password_eye;

  /**
   * Null until setEditText is called; a later call replaces it and refreshes the icon again.
   */
  public EditText editText;

  public final IndexedClickListener clickListener = new IndexedClickListener(this, 10);

  public PasswordToggleEndIconController(
      EndIconLayout endIconView, int endIconDrawableRes) {
    super(endIconView);

    // A resource id of 0 keeps the default eye icon.
    if (endIconDrawableRes != 0) {
      iconRes = endIconDrawableRes;
    }
  }

  @Override
  public final void initialize() {
    // The icon is refreshed here and again whenever a new EditText is set, so its state follows
    // the field.
    refreshIcon();
  }

  @Override
  public final boolean isIconVisible() {
    return true;
  }

  @Override
  public final int getContentDescriptionResId() {
    return R.string.password_toggle_content_description;
  }

  @Override
  public final int getIconResId() {
    return iconRes;
  }

  @Override
  public final View.OnClickListener getOnIconClickListener() {
    return clickListener;
  }

  /** Checked while the password is shown, i.e. no password transformation is applied. */
  @Override
  public final boolean isEndIconChecked() {
    // Read into a local once, so the null test and the transformation test look at the same field.
    TextView field = editText;
    // With no EditText attached, the icon reports as checked.
    return !(field != null && field.getTransformationMethod() instanceof PasswordTransformationMethod);
  }

  @Override
  public final void setEditText(EditText editText) {
    this.editText = editText;
    // Refreshes right away, so the icon's checked state matches the new field before the user
    // touches it.
    refreshIcon();
  }

  @Override
  public final void hidePasswordIfNeeded() {
    // Masks the text only for the listed password input types. hidePassword() below masks whenever
    // a field is attached.
    if (editText != null
        && (editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
            || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
            || editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }

  @Override
  public final void hidePassword() {
    if (editText != null) {
      // Installs the shared transformation instance, which isEndIconChecked then detects, so the
      // icon reads as unchecked afterwards.
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }
}
