package fever

import androidx.lifecycle.ViewModel

// Stand-ins for the view-model factories a library hands the code (no counterpart served under
// these names).

/** Makes a view model of the class asked for. */
interface ViewModelCreator {
    fun createHelper(modelClass: Class<*>): ViewModel
}

/** A view model with no state of its own. */
class PlainViewModel : ViewModel()

/** The executor handed out shared by every get. */
object SharedValue

/** A value that does not change. */
class ConstantHolder(@JvmField val value: Int)
