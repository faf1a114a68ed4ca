/*
 * Each subclass exposes, through getMember, the java.lang.reflect member it reads.
 */
package fever;

import java.lang.reflect.Member;

/** A Java class member read through java.lang.reflect (kotlin-reflect's ReflectJavaMember). */
public abstract class ReflectJavaMember implements JavaMemberDescriptor {
    public abstract Member getMember();
}
