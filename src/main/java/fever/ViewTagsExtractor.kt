/*
 * Converts a view's keyed tags into a JSON object keyed by resource entry names. The field is
 * looked up in init and again on a call if that lookup failed; errors yield null or a partial
 * result, never an exception.
 */
package fever

import android.content.res.Resources
import android.util.SparseArray
import android.view.View
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Field

/** Reads the private keyed-tag array of a View through reflection. */
object ViewTagsExtractor {
    var keyedTagsField: Field? = null
    init {
        try {
            val tagsField = View::class.java.getDeclaredField("mKeyedTags")
            keyedTagsField = tagsField
            tagsField?.isAccessible = true
        } catch (it: NoSuchFieldException) {
        }
    }

    fun keyedTagsToJson(view: View): JSONObject? {
        var obs: JSONObject? = null
        try {
            val tagsField = keyedTagsField ?: View::class.java.getDeclaredField("mKeyedTags").also {
                keyedTagsField = it
                it?.isAccessible = true
            }
            // A null field value fails the cast and is caught below, so the result is null.
            val kv = tagsField!![view] as SparseArray<*>
            if (kv.size() <= 0) return obs
            obs = JSONObject()
            for (i in 0 until kv.size()) {
                // A key with no resource name falls back to hex, so key 0x7f0a0001 becomes
                // "#7f0a0001"; a value that JSON rejects is skipped.
                val key = try {
                    ResourceNames.entryName(view.resources, kv.keyAt(i))
                } catch (nnfe: Resources.NotFoundException) {
                    "#" + Integer.toHexString(kv.keyAt(i))
                }
                try {
                    obs.put(key, kv.valueAt(i))
                } catch (nnfe: JSONException) {
                }
            }
        } catch (it: Exception) {
        }
        return obs
    }
}
