/*
 * Handles the DateTimeInterval3 shape of the create-site mutation. It writes start and end through
 * AnyAdapter and reads them back as untyped values. Apart from the target class, its body matches
 * IntervalAdapter and TimeRangeAdapter field for field.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.CreateSiteWithExistingEvteRelMutation.DateTimeInterval3

// props: start, end
// all props: start, end
object PeriodAdapter : Adapter<DateTimeInterval3> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTimeInterval3) {
        writer.name("start")
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)

        writer.name("end")
        AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTimeInterval3 {
        var start: Any? = null
        var end: Any? = null

        // selectName maps start to 0 and end to 1 from their positions in keys, and any other
        // result stops the loop.
        while (true) {
            when (reader.selectName(
                keys
            )) {
                0 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> end = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing start or end triggers the !! and throws.
        return DateTimeInterval3(
            start!!,
            end!!,
        )
    }

    val keys: List<String> = listOf("start", "end",)
}
