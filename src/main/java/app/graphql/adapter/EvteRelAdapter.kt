package app.graphql.adapter

import app.teltaria.UpdateLocationInformationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the single evteRel field of UpdateLocationInformation. Neither method
 * opens or closes the JSON object; both work inside one already open.
 */
internal object EvteRelAdapter : Adapter<UpdateLocationInformationMutation.UpdateLocationInformation> {
  val fieldNames = listOf(
    "evteRel"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLocationInformationMutation.UpdateLocationInformation {
    var evteRel: UpdateLocationInformationMutation.EvteRel? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> evteRel = ChargeSiteDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // evteRel is required, so a response in which the field never appears throws at the !!
    // instead of building the result.
    return UpdateLocationInformationMutation.UpdateLocationInformation(
        evteRel = evteRel!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateLocationInformationMutation.UpdateLocationInformation
  ) {
    writer.name("evteRel")
    ChargeSiteDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.evteRel)
  }
}
