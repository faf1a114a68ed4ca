package fever;

import java.util.List;

/**
 * List that also returns elements as byte sequences, adds literal elements and gives a read-only
 * view.
 */
public interface ByteStringList extends List {
  public ReadOnlyStringList getUnmodifiableView();
  public ByteSequence getByteString(int index);
  public void addLiteral(StringElement element);

  List<?> getUnderlyingElements();
}
