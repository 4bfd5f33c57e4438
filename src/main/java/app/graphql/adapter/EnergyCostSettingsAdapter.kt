/*
 * Reads and writes the CreateSiteWithNewEvteRelMutation OnSpotPriceGraph object. It holds a
 * required list of energy cost intervals, an optional charging schedule and a required currency
 * display preference. fromJson fills nullable locals by selectName index until a name falls
 * outside the list, then enforces the required fields. toJson writes all three names in
 * RESPONSE_FIELDS order and delegates the nested values to PricingItemAdapter,
 * ChargeSessionDateTimeIntervalsDataAdapter.instance and CurrencyUnitAdapter.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithNewEvteRelMutation.ChargingSchedule
import app.teltaria.CreateSiteWithNewEvteRelMutation.OnSpotPriceGraph
import app.teltaria.CreateSiteWithNewEvteRelMutation.EnergyCostInterval
import app.calmelio.graphql.CurrencyUnitAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galrebex.car.charge.calmelio.data.type.CurrencyUnit

object EnergyCostSettingsAdapter : Adapter<OnSpotPriceGraph> {
    /**
     * Indexes 0, 1 and 2 in this list are the values the when branches match, so the order must
     * stay aligned with them.
     */
    val RESPONSE_FIELDS = listOf("energyCostIntervals", "chargingSchedule", "currencyUnitDisplayPreference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSpotPriceGraph {
        var energyCostIntervals: List<EnergyCostInterval>? = null
        var chargingSchedule: ChargingSchedule? = null
        var currencyUnitDisplayPreference: CurrencyUnit? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // PricingItemAdapter parses each array element inside its own braces. An empty
                // array gives an empty list, which satisfies the required check.
                0 -> energyCostIntervals = PricingItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // nullable() maps a JSON null to null, and an absent field also leaves
                // chargingSchedule null. It is the only field built without !!.
                1 -> chargingSchedule = ChargeSessionDateTimeIntervalsDataAdapter.instance.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> currencyUnitDisplayPreference = CurrencyUnitAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing energyCostIntervals or currencyUnitDisplayPreference throws
        // NullPointerException here, before any object is created.
        return OnSpotPriceGraph(
            energyCostIntervals = energyCostIntervals!!,
            chargingSchedule = chargingSchedule,
            currencyUnitDisplayPreference = currencyUnitDisplayPreference!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSpotPriceGraph) {
        writer.name("energyCostIntervals")
        PricingItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.energyCostIntervals)
        writer.name("chargingSchedule")
        // A null schedule is written as JSON null, so the chargingSchedule name is present in
        // every output.
        ChargeSessionDateTimeIntervalsDataAdapter.instance.obj().nullable().toJson(writer, customScalarAdapters, value.chargingSchedule)
        writer.name("currencyUnitDisplayPreference")
        CurrencyUnitAdapter.toJson(writer, customScalarAdapters, value.currencyUnitDisplayPreference)
    }
}
