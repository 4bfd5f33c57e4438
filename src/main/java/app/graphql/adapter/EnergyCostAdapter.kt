/*
 * Converts a spot price graph (cost intervals, an optional charging schedule and a display
 * currency) between JSON and OnSpotPriceGraph. Nested objects go to PriceIntervalOptionAdapter and
 * DateTimeIntervalsPayloadAdapter. The currency goes to CurrencyUnitAdapter.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation.OnSpotPriceGraph
import app.teltaria.CreateSiteWithExistingEvteRelMutation.ChargingSchedule
import app.teltaria.CreateSiteWithExistingEvteRelMutation.EnergyCostInterval
import app.calmelio.graphql.CurrencyUnitAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.CurrencyUnit

object EnergyCostAdapter : Adapter<OnSpotPriceGraph> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSpotPriceGraph {
    var energyCostIntervals: List<EnergyCostInterval>? = null
    var chargingSchedule: ChargingSchedule? = null
    var currencyUnitDisplayPreference: CurrencyUnit? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each array element is a JSON object, which obj() opens and closes around
        // PriceIntervalOptionAdapter. The array may be empty but must be present.
        0 -> energyCostIntervals = PriceIntervalOptionAdapter.obj().list().fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a Kotlin null before obj() runs. chargingSchedule is
        // the only field here that may be absent or null.
        1 -> chargingSchedule = DateTimeIntervalsPayloadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 ->
            currencyUnitDisplayPreference = CurrencyUnitAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // chargingSchedule is passed through without !!, so a response with no schedule still builds.
    // The other two fields throw if they are missing.
    return OnSpotPriceGraph(
      energyCostIntervals = energyCostIntervals!!,
      chargingSchedule = chargingSchedule,
      currencyUnitDisplayPreference = currencyUnitDisplayPreference!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: OnSpotPriceGraph) {
    writer.name("energyCostIntervals")
    PriceIntervalOptionAdapter.obj().list().toJson(writer, customScalarAdapters, value.energyCostIntervals)
    // The key is always written. When there is no schedule, nullable() writes a JSON null.
    writer.name("chargingSchedule")
    DateTimeIntervalsPayloadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chargingSchedule)
    writer.name("currencyUnitDisplayPreference")
    CurrencyUnitAdapter.toJson(writer, customScalarAdapters,
        value.currencyUnitDisplayPreference)
  }

  /**
   * The order of these names sets the branch indices in fromJson: 0 is the intervals, 1 the
   * schedule and 2 the currency.
   */
  val RESPONSE_NAMES = listOf("energyCostIntervals", "chargingSchedule",
      "currencyUnitDisplayPreference")
}
