package app.privorio.adapter

import app.privorio.mutation.PrivorioChargingSessionsQuery.Data2
import app.privorio.mutation.PrivorioChargingSessionsQuery.Privorio
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Top-level data of PrivorioChargingSessionsQuery; privorio is optional.
 */
public object PrivorioResultAdapter3 : Adapter<Data2> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "privorio"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
    var privorio: Privorio? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing key and an explicit null both give a null privorio, so the two cannot be told
        // apart, and toJson then writes null.
        0 -> privorio = ChargingSessionsPageAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return Data2(
      privorio = privorio
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
    writer.name("privorio")
    ChargingSessionsPageAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.privorio)
  }
}
