/*
 * ViewModel-scoped map whose entries keep insertion order while the ViewModel lives.
 */
package fever;

import androidx.lifecycle.ViewModel;
import java.util.LinkedHashMap;

public final class EntryCache extends ViewModel {

    public final LinkedHashMap entries = new LinkedHashMap();

}
