/*
 * Maps the DateTimeInterval type of the site update mutation, a start and an end bound, between
 * JSON and Kotlin. Its reading and writing match PeriodBoundsAdapter field for field, and the two
 * differ only in the class they build.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation.DateTimeInterval
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PeriodRangeAdapter : Adapter<DateTimeInterval> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) : DateTimeInterval {
        var start: Any? = null
        var end: Any? = null

        while (true) {
            // selectName returns 0 for "start" and 1 for "end", following RESPONSE_NAMES order.
            // Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> end = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A bound that was never read makes !! throw NullPointerException.
        return DateTimeInterval(start!!, end!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DateTimeInterval
    ) {
        writer.name(("start"))
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name(("end"))
        AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    }

    val RESPONSE_NAMES = listOf("start", "end")
}
