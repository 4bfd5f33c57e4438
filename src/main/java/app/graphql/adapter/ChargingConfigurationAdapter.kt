/*
 * Converts the OnValreDorChargingOption fragment, pairing an Optimizer value read by
 * OptimizerAdapter with a configuration object read by LocationSetupAdapter. Both fields are
 * required: fromJson gathers them in any order and fails at the !! if either is missing, and
 * toJson writes optimizer and then configuration.
 */
package app.graphql.adapter

import app.teltaria.ChargeLocationsQuery
import app.calmelio.graphql.OptimizerAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galrebex.car.charge.calmelio.data.type.Optimizer

internal object ChargingConfigurationAdapter : Adapter<ChargeLocationsQuery.OnValreDorChargingOption> {
  val fieldNames = listOf(
    "optimizer",
    "configuration"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeLocationsQuery.OnValreDorChargingOption {
    var optimizer: Optimizer? = null
    var configuration: ChargeLocationsQuery.Configuration? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> optimizer = OptimizerAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) selects the buffered form of the object adapter, which reads the whole nested
        // configuration object before LocationSetupAdapter parses it.
        1 -> configuration = LocationSetupAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ChargeLocationsQuery.OnValreDorChargingOption(
        optimizer = optimizer!!,
        configuration = configuration!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChargeLocationsQuery.OnValreDorChargingOption
  ) {
    writer.name("optimizer")
    OptimizerAdapter.toJson(writer, customScalarAdapters, value.optimizer)

    writer.name("configuration")
    // The write side goes through the same obj(true) wrapper, which puts the configuration inside
    // its own braces.
    LocationSetupAdapter.obj(true).toJson(writer, customScalarAdapters, value.configuration)
  }
}
