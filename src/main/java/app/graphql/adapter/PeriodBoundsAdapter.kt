package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation.DemandChargingDateTimeInterval
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import g4.d_2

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
        writer: d_2,
        customScalarAdapters: CustomScalarAdapters,
        value: DemandChargingDateTimeInterval
    ) {
        writer.X0(("start"))
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.X0(("end"))
        AnyAdapter.toJson(writer, customScalarAdapters, value.end)
    }

    val RESPONSE_NAMES = listOf("start", "end")
}
