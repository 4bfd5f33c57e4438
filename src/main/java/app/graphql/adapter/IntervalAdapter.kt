/*
 * Reads and writes a start/end date-time interval used by the create-site mutation. Both ends pass
 * through AnyAdapter, so their JSON values are kept as untyped objects. fromJson gathers start and
 * end in any order and then demands both.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.CreateSiteWithExistingEvteRelMutation.DateTimeInterval

// props: start, end
// all props: start, end
object IntervalAdapter : Adapter<DateTimeInterval> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTimeInterval) {
        writer.name("start")
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)

        writer.name("end")
        AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTimeInterval {
        var start: Any? = null
        var end: Any? = null

        // The loop exits on any selectName result other than 0 or 1.
        while (true) {
            when (reader.selectName(
                keys
            )) {
                0 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> end = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both ends are forced with !!, so an interval that has only a start, for example, throws
        // instead of returning.
        return DateTimeInterval(
            start!!,
            end!!,
        )
    }

    val keys: List<String> = listOf("start", "end",)
}
