package app.graphql.adapter

import app.teltaria.UpdateDepartureTimeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Holds one required evteRel object. It emits fields only, so obj() must wrap it to produce
 * a JSON object.
 */
object EvteRelDataAdapter2 :
    Adapter<UpdateDepartureTimeMutation.UpdateDepartureTime> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateDepartureTimeMutation.UpdateDepartureTime {
    var evteRel: UpdateDepartureTimeMutation.EvteRel? = null

    // Any index other than 0 ends the loop. If evteRel never appears, it stays null and the
    // !! below throws.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> evteRel =
            TormeVikVehicleAdapter.obj().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return UpdateDepartureTimeMutation.UpdateDepartureTime(
        evteRel = evteRel!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateDepartureTimeMutation.UpdateDepartureTime,
  ) {
    writer.name("evteRel")
    TormeVikVehicleAdapter.obj().toJson(writer, customScalarAdapters,
        value.evteRel)
  }

  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
      "evteRel"
  )
}
