/*
 * Reads and writes the DemandGraph fragment of SitesQuery. It holds a required list of energy cost
 * intervals, each read as an object by PriceIntervalAdapter2, and an optional charging schedule
 * handled by InsightsDateTimeIntervalsDataAdapter.instance. fromJson fills two local holders until
 * selectName stops matching, then builds the model. toJson writes both fields in RESPONSE_NAMES
 * order.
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

public object ChargingScheduleAdapter2 :
  Adapter<SitesQuery.OnDemandGraph> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "energyCostIntervals",
    "chargingSchedule",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SitesQuery.OnDemandGraph {
    var energyCostIntervals: List<SitesQuery.EnergyCostInterval1>? = null
    var chargingSchedule: SitesQuery.ChargingSchedule1? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() brackets each array element with its own begin and end object calls, and list()
        // reads the JSON array around them.
        0 -> energyCostIntervals =
            PriceIntervalAdapter2.obj().list().fromJson(reader,
            customScalarAdapters)
        // nullable() turns a JSON null into a Kotlin null, and a missing key also leaves the
        // holder null.
        1 -> chargingSchedule =
            InsightsDateTimeIntervalsDataAdapter.instance.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only energyCostIntervals is forced with !!, so a response without it throws, while a missing
    // schedule is accepted.
    return SitesQuery.OnDemandGraph(
      energyCostIntervals = energyCostIntervals!!,
      chargingSchedule = chargingSchedule,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SitesQuery.OnDemandGraph,
  ) {
    writer.name("energyCostIntervals")
    PriceIntervalAdapter2.obj().list().toJson(writer,
        customScalarAdapters, value.energyCostIntervals)
    // The key is always written, with a JSON null when chargingSchedule is null.
    writer.name("chargingSchedule")
    InsightsDateTimeIntervalsDataAdapter.instance.obj().nullable().toJson(writer,
        customScalarAdapters, value.chargingSchedule)
  }
}
