/*
 * Combines CoroutineScope with ElementSender and declares no members of its own.
 */
package fever;

import kotlinx.coroutines.CoroutineScope;

public interface PageScope extends CoroutineScope, ElementSender {
}
