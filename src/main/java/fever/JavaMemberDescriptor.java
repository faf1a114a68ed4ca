package fever;

/** A member of a Java class as kotlin-reflect reads it (its JavaMember). */
public interface JavaMemberDescriptor {
}
