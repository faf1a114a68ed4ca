/*
 * Provides one shared instance of a BaseHolder2 subclass that adds no members.
 */
package fever;

public final class SingletonHolder extends BaseHolder2 {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
