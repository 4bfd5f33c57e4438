/*
 * Maps the DemandGraph fragment of CreateSiteWithNewEvteRelMutation. It holds a required list of
 * energy cost intervals, each decoded by PricingEntryAdapter, and an optional charging schedule
 * decoded through SiteDateTimeIntervalsDataAdapter.instance. toJson writes both names in a fixed
 * order, and writes a JSON null for a missing schedule.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.CreateSiteWithNewEvteRelMutation

object GraphScheduleAdapter : Adapter<CreateSiteWithNewEvteRelMutation.OnDemandGraph> {
    val RESPONSE_NAMES = listOf("energyCostIntervals", "chargingSchedule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteWithNewEvteRelMutation.OnDemandGraph {
        var energyCostIntervals: List<CreateSiteWithNewEvteRelMutation.EnergyCostInterval1>? = null
        var chargingSchedule: CreateSiteWithNewEvteRelMutation.ChargingSchedule1? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj().list() expects a JSON array of objects; an empty array yields an empty
                // list, which still satisfies the `!!` below.
                0 -> energyCostIntervals = PricingEntryAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null pass through as null instead of reaching the object
                // adapter.
                1 -> chargingSchedule = SiteDateTimeIntervalsDataAdapter.instance.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // `!!` throws NullPointerException if energyCostIntervals never appeared, while a missing
        // chargingSchedule simply stays null.
        return CreateSiteWithNewEvteRelMutation.OnDemandGraph(
            energyCostIntervals = energyCostIntervals!!,
            chargingSchedule = chargingSchedule
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSiteWithNewEvteRelMutation.OnDemandGraph) {
        writer.name("energyCostIntervals")
        PricingEntryAdapter.obj().list().toJson(writer, customScalarAdapters, value.energyCostIntervals)
        writer.name("chargingSchedule")
        SiteDateTimeIntervalsDataAdapter.instance.obj().nullable().toJson(writer, customScalarAdapters, value.chargingSchedule)
    }
}
