package fever;

/** Empty base of PlaceholderComponent; it declares no members. */
public abstract class BaseComponent {
}
