/*
 * Wraps a member lookup and prints as "Classes from " followed by that lookup's own text.
 */
package fever;

/** The classifiers of a class's member scope (kotlin-reflect's InnerClassesScopeWrapper). */
public final class InnerClassesScope {
    public final MemberLookup workerScope;

    public InnerClassesScope(MemberLookup workerScope) {
        this.workerScope = workerScope;
    }

    @Override
    public String toString() {
        return "Classes from " + workerScope;
    }
}
