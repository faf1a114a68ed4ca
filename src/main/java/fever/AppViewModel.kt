package fever

import androidx.lifecycle.ViewModel

/** The view model that AppViewModelFactory builds; nothing in the code reads one, so it holds nothing. */
class AppViewModel : ViewModel()
