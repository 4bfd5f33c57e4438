/*
 * Maps the DateTimeInterval type of the sites query between JSON and Kotlin, with the same start
 * and end handling as WindowBoundsAdapter but a different target class. Each bound is read and
 * written through AnyAdapter without conversion.
 */
package app.graphql.adapter

import app.teltaria.SitesQuery.DateTimeInterval
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WindowRangeAdapter : Adapter<DateTimeInterval> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) : DateTimeInterval {
        var start: Any? = null
        var end: Any? = null

        while (true) {
            // An index of 0 or 1 names start or end in RESPONSE_NAMES, and any other value ends
            // the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> end = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without either bound, !! throws NullPointerException.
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
