package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation.DemandChargingDateTimeInterval
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Demand charging interval of the update mutation. Start and end go through AnyAdapter unchanged,
 * so their format is whatever the response held.
 */
object PeriodBoundsAdapter : Adapter<DemandChargingDateTimeInterval> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) : DemandChargingDateTimeInterval {
        var start: Any? = null
        var end: Any? = null

        while (true) {
            // Branch numbers match positions in RESPONSE_NAMES.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> end = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both bounds are required. Absence of either throws NullPointerException.
        return DemandChargingDateTimeInterval(start!!, end!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DemandChargingDateTimeInterval
    ) {
        writer.name(("start"))
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name(("end"))
        AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    }

    val RESPONSE_NAMES = listOf("start", "end")
}
