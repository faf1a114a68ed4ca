package fever;

/** A type projection under the name that the star projection gives its refined self. */
public interface TypeArgument extends TypeProjection {
}
