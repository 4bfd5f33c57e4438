/*
 * Maps the DateTimeInterval2 of the sites query to and from JSON as a start and end pair, each
 * value passed untyped through AnyAdapter. The caller must open and close the enclosing object,
 * since these methods do neither.
 */
package app.graphql.adapter

import app.teltaria.SitesQuery.DateTimeInterval2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TariffRangeAdapter : Adapter<DateTimeInterval2> {
    val FIELD_NAMES: List<String> = listOf("start", "end")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTimeInterval2 {
        var start: Any? = null
        var end: Any? = null
        while (true) {
            // Index 0 stores start and index 1 stores end, in whatever order they arrive. Once no
            // listed key follows, the result is built, and a missing value makes its !! throw.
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
     * Output order is always start, then end.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTimeInterval2) {
        writer.name("start")
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name("end")
        AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    }
}
