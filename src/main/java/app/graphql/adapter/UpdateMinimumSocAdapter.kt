/*
 * Converts the top-level data of UpdateMinimumSoCMutation between JSON and
 * UpdateMinimumSoCMutation.Data. Its single field, updateMinimumSoC, is delegated to
 * EvteRelDataAdapter.instance.
 */
package app.graphql.adapter

import app.teltaria.UpdateMinimumSoCMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateMinimumSocAdapter : Adapter<UpdateMinimumSoCMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMinimumSoCMutation.Data {
    var updateMinimumSoC: UpdateMinimumSoCMutation.UpdateMinimumSoC? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The payload goes through EvteRelDataAdapter wrapped in obj, which opens and
        // closes the nested object around it.
        0 -> updateMinimumSoC = EvteRelDataAdapter.instance.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The payload is required. If the updateMinimumSoC key is absent, !! throws.
    return UpdateMinimumSoCMutation.Data(
      updateMinimumSoC = updateMinimumSoC!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMinimumSoCMutation.Data) {
    writer.name("updateMinimumSoC")
    // Writing uses the same obj() wrapper as reading, so the payload comes out as a nested object
    // under the updateMinimumSoC key.
    EvteRelDataAdapter.instance.obj().toJson(writer, customScalarAdapters, value.updateMinimumSoC)
  }

  /**
   * A single name maps to branch 0, and selectName's other results end the loop in fromJson.
   */
  val RESPONSE_NAMES = listOf("updateMinimumSoC")
}
