/*
 * Converts one timer object of the pairing mutation between JSON and the Timer model. fromJson
 * collects the six fields into nullable locals in whatever order they arrive and then builds a
 * Timer. toJson writes the same six names in FIELD_NAMES order. Neither method opens or closes the
 * surrounding object; the caller does that, for example through an obj() wrapper.
 */
package app.privorio.adapter

import app.privorio.adapter2.DayOfWeekAdapter
import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.galrebex.privorio.data.type.DayOfWeek
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for a timer entry of PairPrivorioUsingSerialNumberAndPukMutation. All six fields are
 * required.
 */
public object ChargingScheduleAdapter4 : Adapter<PairPrivorioUsingSerialNumberAndPukMutation.Timer> {
    /**
     * selectName returns a position in this list, so "days" at position 4 is handled by branch 4
     * of the when.
     */
    public val FIELD_NAMES: List<String> = listOf("id", "isEnabled", "startTime", "endTime",
            "days", "pendingConfirmation")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PairPrivorioUsingSerialNumberAndPukMutation.Timer {
        // Each local starts as null so that the constructor call below can tell which fields never
        // appeared.
        var id: String? = null
        var isEnabled: Boolean? = null
        var startTime: Any? = null
        var endTime: Any? = null
        var days: List<DayOfWeek>? = null
        var pendingConfirmation: Boolean? = null

        // The loop ends on any selectName result that no branch matches, such as the end of the
        // object. A repeated name simply overwrites the earlier value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // startTime and endTime are kept as whatever untyped value AnyAdapter produces,
                // with no further conversion.
                2 -> startTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> endTime = AnyAdapter.fromJson(reader, customScalarAdapters)
                // list() reads a JSON array and decodes each element with DayOfWeekAdapter.
                4 -> days = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
                5 -> pendingConfirmation = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each !! throws NullPointerException when its field was absent. For example, a timer that
        // has id, isEnabled, startTime, endTime and days but no pendingConfirmation fails on the
        // last argument.
        return PairPrivorioUsingSerialNumberAndPukMutation.Timer(
            id = id!!,
            isEnabled = isEnabled!!,
            startTime = startTime!!,
            endTime = endTime!!,
            days = days!!,
            pendingConfirmation = pendingConfirmation!!
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PairPrivorioUsingSerialNumberAndPukMutation.Timer
    ) {
        // Writing in FIELD_NAMES order means fromJson, reading this output back, hits branches 0
        // through 5 in turn.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
        writer.name("startTime")
        AnyAdapter.toJson(writer, customScalarAdapters, value.startTime)
        writer.name("endTime")
        AnyAdapter.toJson(writer, customScalarAdapters, value.endTime)
        writer.name("days")
        DayOfWeekAdapter.list().toJson(writer, customScalarAdapters, value.days)
        writer.name("pendingConfirmation")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.pendingConfirmation)
    }
}
