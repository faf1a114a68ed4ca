/*
 * Abstract TypeSubstitution that picks a projection from a type's constructor alone through
 * createAdapter; it also holds a default Version(8, 0).
 */
package fever;

public abstract class JsonAdapterFactory extends TypeSubstitution {

    public abstract TypeProjection createAdapter(TypeConstructor constructor);

    @Override
    public final TypeProjection get(KotlinType type) {
        TypeConstructor constructor = type.getConstructor();
        return this.createAdapter(constructor);
    }

    public static final Version DEFAULT_VERSION = new Version(8, 0);
}
