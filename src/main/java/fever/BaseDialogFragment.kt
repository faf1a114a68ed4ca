package fever

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/** A dialog whose content is the given layout. */
open class BaseDialogFragment(@LayoutRes layoutId: Int) : DialogFragment(layoutId)
