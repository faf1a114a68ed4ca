/*
 * Language choice for a picker, made of a title string resource, a locale and a selected flag.
 */
package fever;

import java.util.Locale;

public final class LanguageModel {
    public final int titleResId;
    public final Locale locale;
    public boolean selected;

    public LanguageModel(int v, Locale locale0) {
        this.titleResId = v;
        this.locale = locale0;
        // New models always start unselected.
        this.selected = false;
    }

    /**
     * Equality includes the mutable selected flag, so toggling it changes equals and hashCode; a
     * model inside a hash set or map key is then lost.
     */
    @Override
    public final boolean equals(Object object0) {
        if (this == object0) {
            return true;
        }
        if (!(object0 instanceof LanguageModel)) {
            return false;
        }
        if (this.titleResId != ((LanguageModel)object0).titleResId) {
            return false;
        }
        return !NullSafety.areEqual(this.locale, ((LanguageModel)object0).locale) ? false : this.selected == ((LanguageModel)object0).selected;
    }

    @Override
    public final int hashCode() {
        // Combines fields as 31-based hashes. For titleResId 2, a locale hash of h and selected
        // true, the result is 1 + (h + 62) * 31.
        return Boolean.hashCode(this.selected) + (this.locale.hashCode() + Integer.hashCode(this.titleResId) * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder0 = new StringBuilder("LanguageModel(titleResId=");
        stringBuilder0.append(this.titleResId);
        stringBuilder0.append(", locale=");
        stringBuilder0.append(this.locale);
        stringBuilder0.append(", selected=");
        return stringBuilder0.append(this.selected).append(')').toString();
    }
}
