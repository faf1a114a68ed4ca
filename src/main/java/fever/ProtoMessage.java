/*
 * getSerializedSize gives the encoded length, so a buffer can be sized before writeTo fills it.
 */
package fever;

/** A protocol-buffer message that writes itself: its encoded size and its bytes. */
public interface ProtoMessage {
    int getSerializedSize();

    void writeTo(CodedOutput output);
}
