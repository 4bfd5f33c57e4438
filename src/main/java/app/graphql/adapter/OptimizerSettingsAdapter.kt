/*
 * Converts the OnSpotPriceGraph fragment of UpdateSiteWithNewEvteRelMutation between JSON and
 * Kotlin. There are three fields: a list of cost intervals read element by element through
 * PriceIntervalAlt2Adapter, an optional schedule through DateTimeIntervalsAdapter, and a currency
 * enum through CurrencyUnitAdapter. The field order in RESPONSE_NAMES drives the branch chosen for
 * each key.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation
import app.calmelio.graphql.CurrencyUnitAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galrebex.car.charge.calmelio.data.type.CurrencyUnit

object OptimizerSettingsAdapter : Adapter<UpdateSiteWithNewEvteRelMutation.OnSpotPriceGraph> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSiteWithNewEvteRelMutation.OnSpotPriceGraph {
        var energyCostIntervals: List<UpdateSiteWithNewEvteRelMutation.EnergyCostInterval>? = null
        var chargingSchedule: UpdateSiteWithNewEvteRelMutation.ChargingSchedule? = null
        var currencyUnitDisplayPreference: CurrencyUnit? = null

        // Keys are matched by name, so response order does not matter. A repeated key overwrites
        // the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads a JSON array and obj() reads each element as a nested object. An
                // empty array gives an empty list.
                0 -> energyCostIntervals = PriceIntervalAlt2Adapter.obj().list().fromJson(reader, customScalarAdapters)
                // A null or missing chargingSchedule stays null; it is not an error.
                1 -> chargingSchedule = DateTimeIntervalsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> currencyUnitDisplayPreference = CurrencyUnitAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // energyCostIntervals and currencyUnitDisplayPreference are required, and either one
        // missing throws NullPointerException here.
        return UpdateSiteWithNewEvteRelMutation.OnSpotPriceGraph(
            energyCostIntervals = energyCostIntervals!!,
            chargingSchedule = chargingSchedule,
            currencyUnitDisplayPreference = currencyUnitDisplayPreference!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSiteWithNewEvteRelMutation.OnSpotPriceGraph) {
        // All three keys are always written, and a null chargingSchedule is written as JSON null.
        writer.name("energyCostIntervals")
        PriceIntervalAlt2Adapter.obj().list().toJson(writer, customScalarAdapters, value.energyCostIntervals)
        writer.name("chargingSchedule")
        DateTimeIntervalsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chargingSchedule)
        writer.name("currencyUnitDisplayPreference")
        CurrencyUnitAdapter.toJson(writer, customScalarAdapters, value.currencyUnitDisplayPreference)
    }

    /**
     * Index 0 is intervals, 1 is schedule and 2 is currency, matching the when branches.
     */
    val RESPONSE_NAMES = listOf(
            "energyCostIntervals",
            "chargingSchedule",
            "currencyUnitDisplayPreference")
}
