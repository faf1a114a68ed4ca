package fever;

/** An element of a Java annotation (kotlin-reflect's JavaAnnotationArgument). */
public interface JavaArgument {
}
