package fever

import android.app.Activity

/** The page's source, the "from" extra it was started with. */
val Activity.from: String?
    get() = intent.getStringExtra("from")
