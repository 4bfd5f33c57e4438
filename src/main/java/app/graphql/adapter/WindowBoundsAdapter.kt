package app.graphql.adapter

import app.teltaria.SitesQuery.DateTimeInterval3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import g4.d_2

/**
 * Adapter for SitesQuery.DateTimeInterval3. Bounds stay as whatever AnyAdapter reads, with no date
 * conversion here.
 */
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
        // An absent start or end leaves null, and the !! throws NullPointerException.
        return DateTimeInterval3(start!!, end!!)
    }

    override fun toJson(
        writer: d_2,
        customScalarAdapters: CustomScalarAdapters,
        value: DateTimeInterval3
    ) {
        // Keys are written in the same order as RESPONSE_NAMES.
        writer.X0(("start"))
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.X0(("end"))
        AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    }

    val RESPONSE_NAMES = listOf("start", "end")
}
