package fever;

/** A type in Kotlin metadata (ProtoBuf.Type). */
public interface TypeProto {
}
