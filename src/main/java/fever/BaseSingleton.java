package fever;

/** Empty base of ObjectSingleton; it declares no members. */
public abstract class BaseSingleton {
}
