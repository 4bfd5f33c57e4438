package app.calmelio.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.Optimizer

/**
 * Reads and writes Optimizer as a bare JSON string.
 */
object OptimizerAdapter : Adapter<Optimizer> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Optimizer {
    // A JSON null makes the !! throw, so only a real string ever reaches fromRawValue.
    return Optimizer.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Optimizer
  ) {
    writer.value(value.rawValue)
  }
}
