/*
 * Converts the DateTimeInterval3 of the site-creation mutation to and from JSON as its start and
 * end values, each read and written untyped by AnyAdapter. The enclosing object's braces are left
 * to the caller, since neither method opens or closes it.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithNewEvteRelMutation.DateTimeInterval3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocationRangeAdapter : Adapter<DateTimeInterval3> {
    val FIELD_NAMES: List<String> = listOf("start", "end")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTimeInterval3 {
        var start: Any? = null
        var end: Any? = null
        while (true) {
            // Matching by index lets start and end appear in either order. When no further listed
            // key is found, the else branch returns, and a missing start or end makes its !!
            // throw.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> end = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> return DateTimeInterval3(
                    start = start!!,
                    end = end!!,
                )
            }
        }
    }

    /**
     * Always emits start and then end under those exact names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTimeInterval3) {
        writer.name("start")
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name("end")
        AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    }
}
