/*
 * Maps the DateTimeInterval2 of the site-creation mutation to and from JSON as a start and end
 * pair. AnyAdapter reads and writes each value as an untyped value. Neither method opens or closes
 * the JSON object, so a caller has to do that around them.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithNewEvteRelMutation.DateTimeInterval2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChargeSessionRangeAdapter : Adapter<DateTimeInterval2> {
    val FIELD_NAMES: List<String> = listOf("start", "end")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTimeInterval2 {
        var start: Any? = null
        var end: Any? = null
        while (true) {
            // Each key is matched by its index in FIELD_NAMES, so start and end may come in either
            // order. Once no further listed key follows, the else branch returns, and a missing
            // start or end makes its !! throw.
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTimeInterval2) {
        writer.name("start")
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name("end")
        AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    }
}
