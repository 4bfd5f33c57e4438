/*
 * Reads and writes the data of the enableTimer mutation. fromJson fills the single enableTimer
 * field by handing its body to PrivorioTimerDataAdapter2, and toJson writes it back under the same
 * name.
 */
package app.privorio.adapter

import app.privorio.mutation.EnableTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EnableTimerDataAdapter: Adapter<EnableTimerMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("enableTimer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : EnableTimerMutation.Data {
    var _enableTimer: EnableTimerMutation.EnableTimer? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested object, because PrivorioTimerDataAdapter2 reads only
        // the fields inside it.
        0 -> _enableTimer = PrivorioTimerDataAdapter2.obj().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // enableTimer is required. If the response lacked the field, the !! throws
    // NullPointerException instead of returning Data.
    return EnableTimerMutation.Data(
      enableTimer = _enableTimer!!
    )
  }

  /**
   * Writes only a name and a value without opening an object, so the caller must already be inside
   * one.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableTimerMutation.Data) {
    writer.name("enableTimer")
    PrivorioTimerDataAdapter2.obj().toJson(writer,
        customScalarAdapters, value.enableTimer)
  }
}
