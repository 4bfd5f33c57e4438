/*
 * Parses one charging option whose shape depends on __typename. The first pass reads __typename
 * and optimizer and skips every other key. If the typename matches the fragment's type condition,
 * the buffered reader is rewound and ChargingConfigurationAdapter parses the same object again.
 * toJson writes both fixed fields, then the fragment's fields in the same object when the fragment
 * is present.
 */
package app.graphql.adapter

import app.teltaria.ChargeLocationsQuery
import app.calmelio.graphql.OptimizerAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.galrebex.car.charge.calmelio.data.type.Optimizer

/**
 * One available charging option of an unconfigured ChargeLocationsQuery result: __typename and
 * optimizer, plus the ValreDorChargingOption fragment when the typename matches. The reader must
 * support rewind, so callers wrap this adapter with obj(true).
 */
object OptimizerOptionAdapter : Adapter<ChargeLocationsQuery.AvailableChargingOption> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "optimizer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeLocationsQuery.AvailableChargingOption {
    var typename: String? = null
    var optimizer: Optimizer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> optimizer = OptimizerAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment choice depends on __typename, so if it is missing the read aborts with
    // IllegalStateException.
    check(typename != null) { "__typename was not found" }
    // For "ValreDorChargingOption" the reader goes back to the first key and the whole object is
    // read a second time. Any other typename yields a null fragment.
    val onValreDorChargingOption = if (possibleTypes("ValreDorChargingOption").evaluate(
        customScalarAdapters.adapterContext.variables(), typename,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      ChargingConfigurationAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    // optimizer is required: a missing key throws here, even after a fragment has already been
    // parsed.
    return ChargeLocationsQuery.AvailableChargingOption(
      __typename = typename,
      optimizer = optimizer!!,
      onValreDorChargingOption = onValreDorChargingOption,
    )
  }

  /**
   * Fields are written in a fixed order, __typename first, with no braces; the caller's wrapper
   * supplies them.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargeLocationsQuery.AvailableChargingOption) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("optimizer")
    OptimizerAdapter.toJson(writer, customScalarAdapters, value.optimizer)
    if (value.onValreDorChargingOption != null) {
      ChargingConfigurationAdapter.toJson(writer, customScalarAdapters, value.onValreDorChargingOption)
    }
  }
}
