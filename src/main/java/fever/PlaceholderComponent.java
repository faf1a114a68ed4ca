/*
 * A BaseComponent subclass that adds nothing and behaves as BaseComponent does.
 */
package fever;

public final class PlaceholderComponent extends BaseComponent {

}
