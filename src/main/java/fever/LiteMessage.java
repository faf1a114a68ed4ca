/*
 * Requires each lite message to supply a fresh builder, a builder made from itself, and an
 * initialization check.
 */
package fever;

/** Base of the code's generated lite messages (protobuf's GeneratedMessageLite). */
public abstract class LiteMessage implements ProtoMessage {
    public abstract AbstractBuilder newBuilderForType();

    public abstract AbstractBuilder toBuilder();

    public abstract boolean isInitialized();
}
