package fever;

/** A constructor in Kotlin metadata (ProtoBuf.Constructor). */
public interface ConstructorProto {
}
