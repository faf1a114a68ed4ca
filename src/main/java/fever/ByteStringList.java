/*
 * A List whose elements can be read or added as ByteSequence values.
 */
package fever;

import java.util.List;

public interface ByteStringList extends List {
  public ByteStringList getUnmodifiableView();
  public ByteSequence getByteString(int index);
  public void addLiteral(ByteSequence element);

  List<?> getUnderlyingElements();
}
