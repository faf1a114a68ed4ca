/*
 * Abstract ReferenceBase subtype that forwards all five constructor arguments unchanged.
 */
package fever;

public abstract class ReflectionBinding extends ReferenceBase {
    public ReflectionBinding(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
