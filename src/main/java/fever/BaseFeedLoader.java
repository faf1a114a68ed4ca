/*
 * Abstract loader for feeds that adds nothing to AbstractLoader.
 */
package fever;

public abstract class BaseFeedLoader extends AbstractLoader {
}
