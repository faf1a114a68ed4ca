/*
 * Contract for a named classifier source that can compare itself with another, list members and
 * supertypes, resolve package members and expose its built-ins.
 */
package fever;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface ClassifierSource extends Named {
    boolean isSameAs(ClassifierSource classifierSource);

    Scope getSource();

    Collection getMembers(PackageFqName packageFqName, Function1 function1);

    List getSupertypes();

    Member2 getPackageMember(PackageFqName packageFqName);

    Object transform(TaskState taskState);

    BuiltInsSource builtIns();
}
