package fever;

/** A class declared in Java (kotlin-reflect's JavaClassDescriptor). */
public interface JavaClassDescriptor extends ClassDescriptor {
}
