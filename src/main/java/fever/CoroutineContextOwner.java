package fever;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx's CoroutineScope under the name the code implements. */
public interface CoroutineContextOwner extends CoroutineScope {
}
