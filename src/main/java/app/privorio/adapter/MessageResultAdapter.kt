/*
 * Maps the one-field message object of ConfirmTimerMutation's not-found error case to
 * ConfirmTimerMutation.OnPrivorioNotFoundError and back. fromJson keeps the last message value
 * read, and toJson writes only that field into an object the caller opens.
 */
package app.privorio.adapter

import app.privorio.mutation.ConfirmTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Same shape as SingleMessageAdapter, but it builds PrivorioNotFoundError2. The result types
 * differ, so the two adapters are not interchangeable.
 */
object MessageResultAdapter : Adapter<ConfirmTimerMutation.OnPrivorioNotFoundError> {
  val RESPONSE_NAMES: List<String> = listOf("message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmTimerMutation.OnPrivorioNotFoundError {
    var message: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // message is required. An object without a message field throws at the !! instead of yielding
    // an error with no text.
    return ConfirmTimerMutation.OnPrivorioNotFoundError(
      message = message!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmTimerMutation.OnPrivorioNotFoundError) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
