/*
 * Converts the DateTimeInterval1 of the site-creation mutation between JSON and the model, as a
 * start and end pair handled untyped by AnyAdapter. Because neither method opens or closes an
 * object, the caller must wrap them in the enclosing JSON object.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithNewEvteRelMutation.DateTimeInterval1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DateRangeAdapter : Adapter<DateTimeInterval1> {
    val FIELD_NAMES: List<String> = listOf("start", "end")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTimeInterval1 {
        var start: Any? = null
        var end: Any? = null
        while (true) {
            // Index 0 stores start and index 1 stores end. The else branch runs once no listed key
            // remains, and a key that never appeared makes its !! throw a NullPointerException.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> end = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> return DateTimeInterval1(
                    start = start!!,
                    end = end!!,
                )
            }
        }
    }

    /**
     * Output order is fixed as start, then end.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTimeInterval1) {
        writer.name("start")
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name("end")
        AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    }
}
