/*
 * Reads a file through the given reader and publishes the result in uiState, wrapped as Ready.
 * loadSeries reads only while the state is not Ready: it posts a LoadingEvent, post reads
 * synchronously, and the Ready value is then returned. The companion's lock and its set of active
 * file paths are shared by all instances.
 */
package fever

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for datastore's single-process data store (internal in the library, not served under
 * this name): the file it keeps, read on request into uiState (Ready once read).
 */
class SeriesViewModel(@JvmField val fileProvider: () -> File, private val reader: (File) -> Any?) {
    /** The data as read from the file. */
    class Ready(val value: Any?)

    /** Ready once the file was read; before that, the state that asked for the read. */
    val uiState = MutableStateFlow<Any?>(null)

    /** Where read requests go: each reads the file now. */
    val events = this

    fun post(event: LoadingEvent) {
        // The read happens on the caller's thread before post returns; the event's contents do not
        // change what is read.
        uiState.value = Ready(reader(fileProvider()))
    }

    /** The data, read first when it was not yet. */
    suspend fun loadSeries(): Any? {
        val state = uiState.value
        if (state !is Ready) post(LoadingEvent(state))
        // post has just stored a Ready value, so the cast succeeds.
        return (uiState.value as Ready).value
    }

    companion object {
        @JvmField
        val lock = Any()

        /** The files of the stores alive, by absolute path. */
        @JvmField
        val activeFiles = HashSet<String>()
    }
}

/** A read request, made in the given state. */
class LoadingEvent(val state: Any?)
