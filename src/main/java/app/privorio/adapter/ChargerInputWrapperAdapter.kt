/*
 * Serializes a StartChargingMutation's variables as a single "input" field, whose value
 * PrivorioIdRemovalInputAdapter writes inside obj() braces. The adapter is write-only.
 */
package app.privorio.adapter

import app.privorio.adapter2.PrivorioIdRemovalInputAdapter
import app.privorio.mutation.StartChargingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object ChargerInputWrapperAdapter : Adapter<StartChargingMutation> {
  /**
   * Variables are never parsed back, so any call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartChargingMutation {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartChargingMutation) {
    writer.name("input")
    PrivorioIdRemovalInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
