package fever;

/** Empty base of BaseFeedLoader; it declares no members. */
public abstract class AbstractLoader {
}
