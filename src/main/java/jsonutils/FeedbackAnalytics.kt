package jsonutils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Turns a JSON object into a map: nested objects become maps, arrays lists, and JSON null null.
 */
class FeedbackAnalytics {

    @Throws(JSONException::class)
    fun toMap(json: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = toValue(json.get(key))
        }
        return map
    }

    private fun toList(array: JSONArray): List<Any?> = (0 until array.length()).map { toValue(array.get(it)) }

    private fun toValue(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> toMap(value)
        is JSONArray -> toList(value)
        else -> value
    }
}
