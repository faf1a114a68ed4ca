/*
 * Wraps a HashSet so that equality and hashing follow the set's contents.
 */
package fever;

import java.util.HashSet;

public final class ObjectSet {
  public final HashSet items = new HashSet();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null) {
      return false;
    }

    Class futureClass = obj.getClass();

    // Requires the exact class rather than instanceof, so equality stays symmetric. Two instances
    // with equal item sets are equal.
    if (ObjectSet.class == futureClass) {
      ObjectSet futurePermits = (ObjectSet) obj;

      return this.items.equals(futurePermits.items);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    return this.items.hashCode();
  }
}
