/*
 * Data source exposing its values as a Flow, with a suspending updateData that applies a
 * transform.
 */
package fever;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;

public interface DataProvider {
    public Object updateData(Function2 transform, Continuation continuation);
    public Flow getData();
}
