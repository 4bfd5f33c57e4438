/*
 * Converts the object holding a list of available charging options between JSON and
 * OnUnconfigured, handing each list element to OptimizerOptionAdapter.
 */
package app.graphql.adapter

import app.teltaria.ChargeLocationsQuery.OnUnconfigured
import app.teltaria.ChargeLocationsQuery.AvailableChargingOption as OptimizerOption
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChargingOptionsAdapter : Adapter<OnUnconfigured> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUnconfigured {
    var availableChargingOptions: List<OptimizerOption>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() walks the JSON array, so an empty array gives an empty list. obj(true) reads each
        // element object into a buffer before OptimizerOptionAdapter parses it.
        0 -> availableChargingOptions = OptimizerOptionAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appeared, the variable is still null and !! throws, so the field is
    // required.
    return OnUnconfigured(
      availableChargingOptions = availableChargingOptions!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUnconfigured) {
    writer.name("availableChargingOptions")
    OptimizerOptionAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.availableChargingOptions)
  }

  val RESPONSE_NAMES = listOf("availableChargingOptions")
}
