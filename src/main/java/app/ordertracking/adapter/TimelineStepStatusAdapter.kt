package app.ordertracking.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.ordertracking.data.type.TimelineStepStatus

/**
 * Maps TimelineStepStatus to and from its raw JSON value for Apollo.
 */
internal object TimelineStepStatusAdapter : Adapter<TimelineStepStatus> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TimelineStepStatus {
        // !! turns a null result into a NullPointerException, so a null status fails here before
        // reaching safeValueOf.
        val rawValue = reader.nextString()!!

        return TimelineStepStatus.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TimelineStepStatus,
    ) {
        // Writes rawValue, which is the same form that safeValueOf reads back.
        writer.value(value.rawValue)
    }
}
