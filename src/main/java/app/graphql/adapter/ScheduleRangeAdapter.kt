/*
 * Maps the DateTimeInterval2 of the site-update mutation to and from JSON as a start and end pair,
 * with AnyAdapter handling each value untyped. No beginObject or endObject is called here, so the
 * surrounding object must be opened and closed by the caller.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation.DateTimeInterval2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScheduleRangeAdapter : Adapter<DateTimeInterval2> {
    val FIELD_NAMES: List<String> = listOf("start", "end")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTimeInterval2 {
        var start: Any? = null
        var end: Any? = null
        while (true) {
            // start and end are matched by index, so their order in the input does not matter.
            // When selectName finds no further listed key, the result is built, and a missing
            // value makes its !! throw.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> end = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> return DateTimeInterval2(
                    start = start!!,
                    end = end!!,
                )
            }
        }
    }

    /**
     * Writes start first and end second every time.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTimeInterval2) {
        writer.name("start")
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name("end")
        AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    }
}
