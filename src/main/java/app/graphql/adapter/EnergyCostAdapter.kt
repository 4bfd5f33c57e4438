package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation.SpotPriceGraphFragment
import app.teltaria.CreateSiteWithExistingEvteRelMutation.ChargingSchedule
import app.teltaria.CreateSiteWithExistingEvteRelMutation.EnergyCostInterval
import app.calmelio.graphql.CurrencyUnitAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.CurrencyUnit

/**
 * Of the three fields only chargingSchedule may be null. The intervals and the currency unit are
 * required.
 */
object EnergyCostAdapter : Adapter<SpotPriceGraphFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpotPriceGraphFragment {
    var energyCostIntervals: List<EnergyCostInterval>? = null
    var chargingSchedule: ChargingSchedule? = null
    var currencyUnitDisplayPreference: CurrencyUnit? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> energyCostIntervals = Adapters.list(Adapters.obj(PriceIntervalOptionAdapter)).fromJson(reader, customScalarAdapters)
        // The nullable wrapper lets a JSON null through; obj alone would fail on it.
        1 -> chargingSchedule = Adapters.nullable(Adapters.obj(ChargingScheduleAdapter)).fromJson(reader, customScalarAdapters)
        // CurrencyUnitAdapter reads the currency unit directly, with no obj or nullable wrapper
        // around it.
        2 ->
            currencyUnitDisplayPreference = CurrencyUnitAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing energyCostIntervals or currencyUnitDisplayPreference throws NullPointerException.
    // An empty intervals list passes.
    return SpotPriceGraphFragment(
      energyCostIntervals = energyCostIntervals!!,
      chargingSchedule = chargingSchedule,
      currencyUnitDisplayPreference = currencyUnitDisplayPreference!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SpotPriceGraphFragment) {
    writer.name("energyCostIntervals")
    Adapters.list(Adapters.obj(PriceIntervalOptionAdapter)).toJson(writer, customScalarAdapters, value.energyCostIntervals)
    writer.name("chargingSchedule")
    Adapters.nullable(Adapters.obj(ChargingScheduleAdapter)).toJson(writer, customScalarAdapters, value.chargingSchedule)
    writer.name("currencyUnitDisplayPreference")
    CurrencyUnitAdapter.toJson(writer, customScalarAdapters,
        value.currencyUnitDisplayPreference)
  }

  val RESPONSE_NAMES = listOf("energyCostIntervals", "chargingSchedule",
      "currencyUnitDisplayPreference")
}
