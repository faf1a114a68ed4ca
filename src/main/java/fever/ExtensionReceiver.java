package fever;

/** Which callable part an annotation belongs to (kotlin-reflect's AnnotatedCallableKind). */
public interface ExtensionReceiver {
}
