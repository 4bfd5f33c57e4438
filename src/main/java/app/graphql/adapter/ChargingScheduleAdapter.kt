/*
 * Maps the OnDemandGraph fragment of CreateSiteWithExistingEvteRelMutation: a required list of
 * energy cost intervals read by PriceIntervalAdapter and an optional chargingSchedule read by
 * DateTimeIntervalsAdapter2. fromJson reads both keys in any order and then builds the model, and
 * toJson writes them back in the order of fieldNames inside the caller's object.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ChargingScheduleAdapter : Adapter<CreateSiteWithExistingEvteRelMutation.OnDemandGraph> {
  val fieldNames = listOf(
    "energyCostIntervals",
    "chargingSchedule"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteWithExistingEvteRelMutation.OnDemandGraph {
    var energyCostIntervals: List<CreateSiteWithExistingEvteRelMutation.EnergyCostInterval1>? = null
    var chargingSchedule: CreateSiteWithExistingEvteRelMutation.ChargingSchedule1? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // Each array element is a nested object; an empty array gives an empty list, which still
        // passes the !! below.
        0 -> energyCostIntervals = PriceIntervalAdapter.obj().list().fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a null chargingSchedule, and if the key is absent the
        // local simply stays null.
        1 -> chargingSchedule = DateTimeIntervalsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only energyCostIntervals is forced with !!, so a missing chargingSchedule is accepted but
    // missing intervals throw.
    return CreateSiteWithExistingEvteRelMutation.OnDemandGraph(
        energyCostIntervals = energyCostIntervals!!,
        chargingSchedule = chargingSchedule
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateSiteWithExistingEvteRelMutation.OnDemandGraph
  ) {
    writer.name("energyCostIntervals")
    PriceIntervalAdapter.obj().list().toJson(writer, customScalarAdapters, value.energyCostIntervals)

    writer.name("chargingSchedule")
    DateTimeIntervalsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.chargingSchedule)
  }
}
