/*
 * Non-empty optional holding one value: get returns it, isPresent is always true, and equality,
 * hashing and text are all derived from that value.
 */
package fever;

public final class PresentOptional extends AbstractOptional {
   private static final long serialVersionUID = 0L;
   public final Object value;

   public PresentOptional(Object value) {
      this.value = value;
   }

   @Override
   public final Object get() {
      return this.value;
   }

   @Override
   public final boolean isPresent() {
      return true;
   }

   @Override
   public final boolean equals(Object other) {
      // Only another PresentOptional can be equal, and the comparison uses the held value's own
      // equals.
      if (other instanceof PresentOptional) {
         PresentOptional present = (PresentOptional)other;
         return this.value.equals(present.value);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the value's hash plus a fixed offset, wrapping on overflow; a value hashing to
      // 0 gives 1502476572.
      return this.value.hashCode() + 1502476572;
   }

   @Override
   public final String toString() {
      String text = String.valueOf(this.value);
      int length = text.length();
      // The extra 13 covers "Optional.of(" (12 chars) and ")" (1), so for text "abc" the buffer
      // starts at 16 and yields Optional.of(abc).
      StringBuilder builder = new StringBuilder(length + 13);
      builder.append("Optional.of(");
      builder.append(text);
      builder.append(")");
      return builder.toString();
   }
}
