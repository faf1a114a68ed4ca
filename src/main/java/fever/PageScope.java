package fever;

/**
 * Joins CoroutineScope and ElementSender and declares nothing of its own.
 */
public interface PageScope extends CoroutineScope, ElementSender {
}
