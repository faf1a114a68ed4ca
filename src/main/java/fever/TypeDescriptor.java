package fever;

/** A JVM type with its descriptor string (kotlin-reflect's JvmPrimitiveType). */
public interface TypeDescriptor {
    String getDesc();
}
