/*
 * Decodes and encodes the DemandGraph branch of UpdateSiteWithNewEvteRelMutation. It has the same
 * two fields as the SitesQuery version but uses PriceIntervalV2Adapter for the cost intervals and
 * SessionsDateTimeIntervalsDataAdapter.instance for the schedule. Because GraphDataAdapter rewinds
 * before calling fromJson, the reader here starts at the first field of the object.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * DemandGraph fragment for UpdateSiteWithNewEvteRelMutation. GraphDataAdapter calls it
 * after a rewind when __typename matches DemandGraph.
 */
public object ChargingScheduleFragmentAdapter :
  Adapter<UpdateSiteWithNewEvteRelMutation.OnDemandGraph> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "energyCostIntervals",
    "chargingSchedule",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateSiteWithNewEvteRelMutation.OnDemandGraph {
    // Both holders start null, so after the loop a null means the key was absent, or for the
    // schedule, explicitly null.
    var energyCostIntervals: List<UpdateSiteWithNewEvteRelMutation.EnergyCostInterval1>? =
        null
    var chargingSchedule: UpdateSiteWithNewEvteRelMutation.ChargingSchedule1? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each array element is read as an object by PriceIntervalV2Adapter, which is wrapped in
        // obj() to open and close that element's braces.
        0 -> energyCostIntervals =
            PriceIntervalV2Adapter.obj().list().fromJson(reader,
            customScalarAdapters)
        // The nullable() wrapper lets a JSON null schedule through as Kotlin null instead of
        // failing inside the object adapter.
        1 -> chargingSchedule =
            SessionsDateTimeIntervalsDataAdapter.instance.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Omitting energyCostIntervals throws NullPointerException at the !!, while an absent
    // chargingSchedule simply stays null.
    return UpdateSiteWithNewEvteRelMutation.OnDemandGraph(
      energyCostIntervals = energyCostIntervals!!,
      chargingSchedule = chargingSchedule,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateSiteWithNewEvteRelMutation.OnDemandGraph,
  ) {
    writer.name("energyCostIntervals")
    PriceIntervalV2Adapter.obj().list().toJson(writer,
        customScalarAdapters, value.energyCostIntervals)
    // A null schedule is written as an explicit JSON null, so the key is present on every write.
    writer.name("chargingSchedule")
    SessionsDateTimeIntervalsDataAdapter.instance.obj().nullable().toJson(writer,
        customScalarAdapters, value.chargingSchedule)
  }
}
