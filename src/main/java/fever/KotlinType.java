package fever;

/** A type as kotlin-reflect models it (its KotlinType). */
public abstract class KotlinType {
}
