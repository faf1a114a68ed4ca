package fever;

/** A class literal argument of an annotation (kotlin-reflect's ClassLiteralValue). */
public interface ClassLiteral {
}
