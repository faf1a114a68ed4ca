package fever;

/** A type parameter in Kotlin metadata (ProtoBuf.TypeParameter). */
public interface TypeParameterProto {
}
