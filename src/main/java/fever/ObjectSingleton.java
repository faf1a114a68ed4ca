/*
 * A single, eagerly created BaseSingleton instance, exposed as INSTANCE and adding no members.
 */
package fever;

public final class ObjectSingleton extends BaseSingleton {

    public static final ObjectSingleton INSTANCE = new ObjectSingleton();

}
