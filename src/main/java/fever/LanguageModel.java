package fever;

import java.util.Locale;

public final class LanguageModel {
    public final int titleResId;
    public final Locale locale;
    public boolean isSelected;

    public LanguageModel(int v, Locale locale0) {
        this.titleResId = v;
        this.locale = locale0;
        this.isSelected = false;
    }

    /**
     * Equality includes the mutable isSelected, so toggling it changes equals and hashCode; a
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
        return !NullSafety.areEqual(this.locale, ((LanguageModel)object0).locale) ? false : this.isSelected == ((LanguageModel)object0).isSelected;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, combined with multipliers of 31. Unlike equals, it needs
        // a non-null locale.
        return Boolean.hashCode(this.isSelected) + (this.locale.hashCode() + Integer.hashCode(this.titleResId) * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder0 = new StringBuilder("LanguageModel(titleResId=");
        stringBuilder0.append(this.titleResId);
        stringBuilder0.append(", locale=");
        stringBuilder0.append(this.locale);
        stringBuilder0.append(", isSelected=");
        return StringUtil.appendAndBuild(stringBuilder0, this.isSelected, ')');
    }
}
