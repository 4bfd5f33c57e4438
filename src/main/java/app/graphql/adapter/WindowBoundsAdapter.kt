/*
 * Maps the DateTimeInterval3 type of the sites query, a start and an end bound, between JSON and
 * Kotlin. fromJson reads both bounds by name through AnyAdapter and leaves their values untyped.
 * toJson writes start, then end, and the caller opens and closes the surrounding object.
 */
package app.graphql.adapter

import app.teltaria.SitesQuery.DateTimeInterval3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WindowBoundsAdapter : Adapter<DateTimeInterval3> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) : DateTimeInterval3 {
        var start: Any? = null
        var end: Any? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> end = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both bounds are required, so a name that never appeared leaves its slot null and !!
        // throws NullPointerException.
        return DateTimeInterval3(start!!, end!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DateTimeInterval3
    ) {
        writer.name(("start"))
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name(("end"))
        AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    }

    val RESPONSE_NAMES = listOf("start", "end")
}
