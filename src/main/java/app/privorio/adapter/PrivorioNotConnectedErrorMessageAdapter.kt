package app.privorio.adapter

import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation.OnPrivorioAlreadyPairedError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the already-paired error for the pairing mutation, which carries only a message string.
 */
object PrivorioNotConnectedErrorMessageAdapter : Adapter<OnPrivorioAlreadyPairedError> {

  val MESSAGE_KEYS = listOf("message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPrivorioAlreadyPairedError {
    var message: String? = null
    while (true) {
      when (reader.selectName(MESSAGE_KEYS)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The message key is mandatory; when it is absent, message!! throws NullPointerException and
    // the error object is not built.
    return OnPrivorioAlreadyPairedError(
      message = message!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPrivorioAlreadyPairedError) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
