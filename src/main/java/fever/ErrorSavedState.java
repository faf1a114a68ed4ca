/*
 * Saved view state carrying an error text and an error flag through a Parcel; the parcel
 * constructor reads the super state, the text and the flag in the same order writeToParcel writes
 * them.
 */
package fever;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import androidx.customview.view.AbsSavedState;

public final class ErrorSavedState extends AbsSavedState {

    public static final Parcelable.Creator<ErrorSavedState> CREATOR = new IndexedStateCreator(10);
    public CharSequence error;
    public boolean hasError;

    public ErrorSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);

        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // Only 1 reads as true; any other int gives false.
        this.hasError = parcel.readInt() == 1;
    }

    @Override
    public final String toString() {
        // Shows the identity hash and the error, but not hasError.
        StringBuilder sb = new StringBuilder("TextInputLayout.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" error=");
        sb.append(this.error);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        TextUtils.writeToParcel(this.error, parcel, i);
        parcel.writeInt(this.hasError ? 1 : 0);
    }

    /**
     * Used when saving; error stays null and hasError false until the caller sets them.
     */
    public ErrorSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
