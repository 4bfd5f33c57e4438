/*
 * Reads and writes the data object of SetChargingAmpLimitMutation, whose one field
 * setChargingAmpLimit holds the mutation's result. That nested object is read and written by
 * PrivorioResponseAdapter3 through an obj() wrapper, which opens and closes its braces. This
 * adapter handles only the field name.
 */
package app.privorio.adapter

import app.privorio.mutation.SetChargingAmpLimitMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SetChargingAmpLimitAdapter : Adapter<SetChargingAmpLimitMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("setChargingAmpLimit")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetChargingAmpLimitMutation.Data {
    var setChargingAmpLimit: SetChargingAmpLimitMutation.SetChargingAmpLimit? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> setChargingAmpLimit = PrivorioResponseAdapter3.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // setChargingAmpLimit is required. If it is absent, the !! throws instead of returning Data.
    return SetChargingAmpLimitMutation.Data(
      setChargingAmpLimit = setChargingAmpLimit!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetChargingAmpLimitMutation.Data) {
    writer.name("setChargingAmpLimit")
    PrivorioResponseAdapter3.obj().toJson(writer, customScalarAdapters, value.setChargingAmpLimit)
  }
}
