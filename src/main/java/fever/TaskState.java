/*
 * Only the name is kept and both constructors drop their ints; with no equals override, two
 * markers sharing a name stay distinct objects.
 */
package fever;

/** A named marker object (kotlinx's Symbol; kotlin-reflect's ModuleCapability), shown as its name. */
public final class TaskState {
    public final String name;

    public TaskState(String name, int flags, int unused) {
        this.name = name;
    }

    public TaskState(String name, int flags) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + '>';
    }
}
