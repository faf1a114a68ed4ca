/*
 * Value object for a thread's name, importance and frame list, with field-by-field equality, a
 * matching hash and a readable form.
 */
package fever;

import java.util.List;

public final class ThreadInfo extends ThreadInfoBase {
   public final int importance;
   public final List frames;
   public final String name;

   public ThreadInfo(String name, int importance, List frames) {
      this.name = name;
      this.importance = importance;
      this.frames = frames;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other == this) {
         return true;
      } else if (other instanceof ThreadInfoBase) {
         ThreadInfoBase base = (ThreadInfoBase)other;
         // Equal only when name, importance and frames all match; frames are compared with
         // List.equals, so their order counts.
         if (!this.name.equals(((ThreadInfo)base).name) || this.importance != ((ThreadInfo)base).importance || !this.frames.equals(((ThreadInfo)base).frames)) {
            equal = false;
         }

         return equal;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the name hash, importance and frames hash with the 1000003 multiply-and-XOR
      // pattern, so equal objects hash alike.
      return (1000003 * (this.name.hashCode() ^ 1000003) ^ this.importance) * 1000003 ^ this.frames.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Thread{name=");
      builder.append(this.name);
      builder.append(", importance=");
      builder.append(this.importance);
      builder.append(", frames=");
      builder.append(this.frames);
      builder.append("}");
      return builder.toString();
   }
}
