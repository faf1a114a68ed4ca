/*
 * Captures List<Int> as a runtime type that Gson can deserialize into.
 */
package fever

import com.google.gson.reflect.TypeToken

class IntListTypeToken : TypeToken<List<Int>>()
