/*
 * Converts the OnSpotPriceGraph fragment of SitesQuery between JSON and Kotlin. Cost intervals are
 * read element by element through PriceIntervalAltAdapter, the optional schedule through the
 * shared ChargeDateTimeIntervalsDataAdapter instance, and the currency enum through
 * CurrencyUnitAdapter. toJson writes the same three keys in the same order.
 */
package app.graphql.adapter

import app.teltaria.SitesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galrebex.car.charge.calmelio.data.type.CurrencyUnit
import app.calmelio.graphql.CurrencyUnitAdapter

object SiteOptimizerSettingsAdapter : Adapter<SitesQuery.OnSpotPriceGraph> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SitesQuery.OnSpotPriceGraph {
        var energyCostIntervals: List<SitesQuery.EnergyCostInterval>? = null
        var chargingSchedule: SitesQuery.ChargingSchedule? = null
        var currencyUnitDisplayPreference: CurrencyUnit? = null

        // Keys can come in any order. Any selectName result outside 0 to 2, including the end of
        // the object, ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each element of the JSON array is read as a nested object. An empty array gives
                // an empty list, not null.
                0 -> energyCostIntervals = PriceIntervalAltAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // nullable() accepts a JSON null, so chargingSchedule is optional.
                1 -> chargingSchedule = ChargeDateTimeIntervalsDataAdapter.instance.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> currencyUnitDisplayPreference = CurrencyUnitAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Intervals and currency are required. If either is missing, the !! throws
        // NullPointerException.
        return SitesQuery.OnSpotPriceGraph(
            energyCostIntervals = energyCostIntervals!!,
            chargingSchedule = chargingSchedule,
            currencyUnitDisplayPreference = currencyUnitDisplayPreference!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SitesQuery.OnSpotPriceGraph) {
        writer.name("energyCostIntervals")
        PriceIntervalAltAdapter.obj().list().toJson(writer, customScalarAdapters, value.energyCostIntervals)
        // A null schedule is written as JSON null, not left out.
        writer.name("chargingSchedule")
        ChargeDateTimeIntervalsDataAdapter.instance.obj().nullable().toJson(writer, customScalarAdapters, value.chargingSchedule)
        writer.name("currencyUnitDisplayPreference")
        CurrencyUnitAdapter.toJson(writer, customScalarAdapters, value.currencyUnitDisplayPreference)
    }

    /**
     * The list position here is the index matched by the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf(
            "energyCostIntervals",
            "chargingSchedule",
            "currencyUnitDisplayPreference")
}
