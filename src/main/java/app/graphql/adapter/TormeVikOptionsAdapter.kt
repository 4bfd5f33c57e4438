/*
 * Builds the top-level Data of AvailableTormeVikOptionsQuery from the response's data object and
 * writes it back. The nested object is handed to ChargingOptionsAdapter2 wrapped in obj(), which
 * opens and closes its braces. ChargingOptionsAdapter2 therefore handles only the fields inside.
 */
package app.graphql.adapter

import app.teltaria.AvailableTormeVikOptionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Top-level data of AvailableTormeVikOptionsQuery. It holds a single required
 * availableTormeVikOptions object.
 */
public object TormeVikOptionsAdapter :
  Adapter<AvailableTormeVikOptionsQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "availableTormeVikOptions",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableTormeVikOptionsQuery.Data {
    var availableTormeVikOptions:
        AvailableTormeVikOptionsQuery.AvailableTormeVikOptions? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() is not made nullable, so the value must be a JSON object rather than null.
        0 -> availableTormeVikOptions =
            ChargingOptionsAdapter2.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If availableTormeVikOptions is missing, this throws NullPointerException.
    return AvailableTormeVikOptionsQuery.Data(
      availableTormeVikOptions = availableTormeVikOptions!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailableTormeVikOptionsQuery.Data,
  ) {
    // Writing mirrors reading: the same obj() wrapper emits the nested braces around the fields
    // from ChargingOptionsAdapter2.
    writer.name("availableTormeVikOptions")
    ChargingOptionsAdapter2.obj().toJson(writer,
        customScalarAdapters,
        value.availableTormeVikOptions)
  }
}
