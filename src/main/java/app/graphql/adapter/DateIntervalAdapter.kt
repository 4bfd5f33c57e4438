/*
 * Maps the start and end of a date-time interval in the site creation mutation between JSON and
 * DateTimeInterval. Both bounds pass through AnyAdapter, so fromJson keeps whatever JSON value
 * arrives untyped, and toJson writes it back the same way. PricingItemAdapter uses this adapter,
 * wrapped in obj(), for each of its intervals.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithNewEvteRelMutation.DateTimeInterval
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DateIntervalAdapter : Adapter<DateTimeInterval> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) : DateTimeInterval {
        var start: Any? = null
        var end: Any? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> end = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If a bound never arrives, its slot stays null and !! throws NullPointerException.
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
