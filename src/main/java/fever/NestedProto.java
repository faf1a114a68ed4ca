package fever;

/** A property in Kotlin metadata (ProtoBuf.Property). */
public interface NestedProto {
}
