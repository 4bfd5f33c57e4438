/*
 * Converts the top-level data of the override-delay mutation. Its only field, overrideDelay, is a
 * nested object handled by PrivorioDataAdapter3 through obj(), which opens and closes that object
 * on both read and write.
 */
package app.privorio.adapter

import app.privorio.mutation.OverrideDelayMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object OverrideDelayAdapter: Adapter<OverrideDelayMutation.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OverrideDelayMutation.Data {
    var __overrideDelay: OverrideDelayMutation.OverrideDelay? = null
    // No beginObject is called here, so the caller must already be inside the data object when
    // fromJson starts.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __overrideDelay =
          PrivorioDataAdapter3.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent overrideDelay key makes the !! throw.
    return OverrideDelayMutation.Data(
      overrideDelay = __overrideDelay!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OverrideDelayMutation.Data,
  ) {
    writer.name("overrideDelay")
    PrivorioDataAdapter3.obj().toJson(writer, customScalarAdapters, value.overrideDelay)
  }

  private val RESPONSE_NAMES: List<String> = listOf("overrideDelay")
}
