/*
 * Holds a title string, while description is final and always null.
 */
package fever;

public final class TextLabel {
   public final String description = null;
   public final String title;

   public TextLabel(String title) {
      this.title = title;
   }
}
