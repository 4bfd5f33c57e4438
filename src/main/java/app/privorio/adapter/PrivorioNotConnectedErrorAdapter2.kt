package app.privorio.adapter

import app.privorio.mutation.SetChargingAmpLimitMutation.OnPrivorioNotConnectedError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the not-connected error used by the amp-limit mutation; its only field is message.
 */
object PrivorioNotConnectedErrorAdapter2 : Adapter<OnPrivorioNotConnectedError> {

  val MESSAGE_KEYS = listOf("message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPrivorioNotConnectedError {
    var message: String? = null
    while (true) {
      when (reader.selectName(MESSAGE_KEYS)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException through message!! when the response omits message, so an error
    // always has text.
    return OnPrivorioNotConnectedError(
      message = message!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPrivorioNotConnectedError) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
