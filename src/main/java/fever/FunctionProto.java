package fever;

/** A function or property in Kotlin metadata (a ProtoBuf message). */
public interface FunctionProto {
}
