/*
 * Converts the site-creation mutation's EnergyCostInterval between JSON and Kotlin, with the same
 * two-field shape as PriceIntervalAdapter but its own delegates: PriceDataAdapter for costPerKWh
 * and IntervalAdapter for dateTimeInterval. Each delegate runs inside obj(), so the nested
 * object's braces are handled outside the delegate while this adapter handles only the two field
 * names.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation.CostPerKWh
import app.teltaria.CreateSiteWithExistingEvteRelMutation.DateTimeInterval
import app.teltaria.CreateSiteWithExistingEvteRelMutation.EnergyCostInterval
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PriceIntervalOptionAdapter : Adapter<EnergyCostInterval> {

    /**
     * selectName returns 0 for costPerKWh and 1 for dateTimeInterval.
     */
    private val RESPONSE_NAMES = listOf("costPerKWh", "dateTimeInterval")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnergyCostInterval {
        var costPerKWh: CostPerKWh? = null
        var dateTimeInterval: DateTimeInterval? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> costPerKWh = PriceDataAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> dateTimeInterval = IntervalAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The object must contain both fields, because !! throws a NullPointerException when
        // either was never read, and a repeated field keeps its last value.
        return EnergyCostInterval(
            costPerKWh = costPerKWh!!,
            dateTimeInterval = dateTimeInterval!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnergyCostInterval
    ) {
        writer.name("costPerKWh")
        PriceDataAdapter.obj().toJson(writer, customScalarAdapters, value.costPerKWh)

        writer.name("dateTimeInterval")
        // Field order on output is fixed, costPerKWh then dateTimeInterval, whatever order the
        // input used.
        IntervalAdapter.obj().toJson(writer, customScalarAdapters, value.dateTimeInterval)
    }
}
