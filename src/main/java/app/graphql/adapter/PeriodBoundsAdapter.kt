/*
 * Maps a start and end pair between JSON and the DateTimeInterval3 type of the site update
 * mutation. fromJson reads the fields by name in any order and keeps each bound as an untyped
 * value from AnyAdapter. toJson writes start, then end, without opening an object, which leaves
 * that to the caller's obj() wrapper.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation.DateTimeInterval3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PeriodBoundsAdapter : Adapter<DateTimeInterval3> {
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
        // If either name never appears before the loop ends, !! on its slot throws
        // NullPointerException.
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
