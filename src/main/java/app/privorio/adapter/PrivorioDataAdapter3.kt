package app.privorio.adapter

import app.privorio.mutation.OverrideDelayMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the OverrideDelay result, whose only field is a nullable privorio object.
 */
public object PrivorioDataAdapter3 : Adapter<OverrideDelayMutation.OverrideDelay> {
  public val FIELD_NAMES: List<String> = listOf(
    "privorio",
  )

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverrideDelayMutation.OverrideDelay {
    var privorio: OverrideDelayMutation.Privorio? = null
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // An absent or null privorio leaves the value null; no field here is required.
        0 -> privorio = PrivorioDataAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OverrideDelayMutation.OverrideDelay(
      privorio = privorio
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OverrideDelayMutation.OverrideDelay,
  ) {
    writer.name("privorio")
    PrivorioDataAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.privorio)
  }
}
