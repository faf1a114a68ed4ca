/*
 * A single shared flag, reached through instance, recording whether the app has reached the
 * foreground.
 */
package fever

/**
 * Whether the app has come to the foreground since the process started: DramaApp clears it at
 * start, and the lifecycle tracker's start-up job sets it.
 */
class AppStateHolder {
    /**
     * Volatile, so a write made by update on one thread is seen by readers on others.
     */
    @Volatile
    var inForeground = false
        private set

    fun update(inForeground: Boolean) {
        this.inForeground = inForeground
    }

    companion object {
        @JvmField
        val instance = AppStateHolder()
    }
}
