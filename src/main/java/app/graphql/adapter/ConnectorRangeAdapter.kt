/*
 * Maps the DateTimeInterval1 of the site-update mutation to and from a JSON object with start and
 * end. Both values pass through AnyAdapter untyped. The methods never call beginObject or
 * endObject, so whoever calls them must open and close the object.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation.DateTimeInterval1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConnectorRangeAdapter : Adapter<DateTimeInterval1> {
    val FIELD_NAMES: List<String> = listOf("start", "end")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTimeInterval1 {
        var start: Any? = null
        var end: Any? = null
        while (true) {
            // selectName gives 0 for "start" and 1 for "end" whatever their order in the input.
            // When it reports no further listed key, the result is built, and an absent start or
            // end makes its !! throw.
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
     * Always writes start before end, regardless of the order in which they were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTimeInterval1) {
        writer.name("start")
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name("end")
        AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    }
}
