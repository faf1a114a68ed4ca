/*
 * Models a list item identified only by a title resource id, and equality compares just that id.
 */
package fever;

public final class SingleTitle extends ListItem {
   public final int titleResId;

   public SingleTitle(int titleResId) {
      this.titleResId = titleResId;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof SingleTitle)) {
         return false;
      } else {
         int otherTitleResId = ((SingleTitle) obj).titleResId;
         return this.titleResId == otherTitleResId;
      }
   }

   @Override
   public final int hashCode() {
      // The image id term is constant, so it adds the same amount to every hash; for example,
      // titleResId 5 gives 5 * 31 = 155 plus that constant.
      return Integer.hashCode(this.titleResId) * 31 + Integer.hashCode(2131231347);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SingleTitle(titleResId=");
      return DisplayUtil.appendEnd(builder, this.titleResId, ", imageResId=2131231347)");
   }
}
