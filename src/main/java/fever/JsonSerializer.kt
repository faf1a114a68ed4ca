/*
 * Holds one shared Gson that serialises any value to JSON and parses a JSON array of play ids into
 * a List<Int> through IntListTypeToken's type.
 */
package fever

import com.google.gson.Gson

/** The app's one Gson, for event JSON and the play-id lists kept as settings. */
object JsonSerializer {
    @JvmField
    val instance = this

    @JvmField
    val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    /** A JSON array of play ids, e.g. "[101005,101031]". */
    @JvmStatic
    fun parseList(json: String): List<Int> = gson.fromJson(json, IntListTypeToken().type)

    fun fromJson(json: String): List<Int> = parseList(json)
}
