/*
 * Converts the create-site mutation's DateTimeInterval2 to and from JSON as a start and an end,
 * each an untyped value handled by AnyAdapter. toJson writes start before end, while fromJson
 * takes them in whatever order they appear.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.CreateSiteWithExistingEvteRelMutation.DateTimeInterval2

// props: start, end
// all props: start, end
object TimeRangeAdapter : Adapter<DateTimeInterval2> {
    /**
     * Emits names and values only, leaving the caller to open and close the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTimeInterval2) {
        writer.name("start")
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)

        writer.name("end")
        AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTimeInterval2 {
        var start: Any? = null
        var end: Any? = null

        while (true) {
            when (reader.selectName(
                keys
            )) {
                0 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> end = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fails through !! unless both ends were read.
        return DateTimeInterval2(
            start!!,
            end!!,
        )
    }

    val keys: List<String> = listOf("start", "end",)
}
