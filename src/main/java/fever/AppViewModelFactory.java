/*
 * ViewModel factory that ignores the requested class and the extras, and builds a new AppViewModel
 * on each create call.
 */
package fever;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class AppViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Unchecked cast, so asking for any other ViewModel type fails with ClassCastException
        // where the result is used.
        return (T) new AppViewModel();
    }
}
