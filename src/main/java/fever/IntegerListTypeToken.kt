/*
 * Gson type token that captures List<Int>, so the element type is still known at run time for
 * deserialization.
 */
package fever

import com.google.gson.reflect.TypeToken

class IntegerListTypeToken : TypeToken<List<Int>>()
