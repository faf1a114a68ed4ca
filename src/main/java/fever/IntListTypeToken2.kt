/*
 * Subclasses TypeToken to keep the full List<Int> type for Gson.
 */
package fever

import com.google.gson.reflect.TypeToken

internal class IntListTypeToken2 : TypeToken<List<Int>>()
