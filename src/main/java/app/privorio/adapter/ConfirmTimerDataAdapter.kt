/*
 * Converts the data object of the ConfirmTimerMutation response to and from JSON.
 * PrivorioTimerResultAdapter2, wrapped in obj(), handles the nested confirmTimer object, and
 * fromJson ignores every other key.
 */
package app.privorio.adapter

import app.privorio.mutation.ConfirmTimerMutation.ConfirmTimer
import app.privorio.mutation.ConfirmTimerMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ConfirmTimerDataAdapter : Adapter<Data> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "confirmTimer"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var confirmTimer: ConfirmTimer? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> confirmTimer = PrivorioTimerResultAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // confirmTimer is required. If the key never arrived, the !! throws NullPointerException, and
    // if the key is repeated, its last value is kept.
    return Data(
      confirmTimer = confirmTimer!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("confirmTimer")
    PrivorioTimerResultAdapter2.obj().toJson(writer, customScalarAdapters, value.confirmTimer)
  }
}
