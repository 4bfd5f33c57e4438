/*
 * Reads and writes the message-only object of ConfirmTimerMutation's timer-not-found case, mapping
 * it to ConfirmTimerMutation.OnTimerNotFoundError. fromJson loops over the fields and keeps the
 * last message seen. toJson writes the single message field.
 */
package app.privorio.adapter

import app.privorio.mutation.ConfirmTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SingleMessageAdapter : Adapter<ConfirmTimerMutation.OnTimerNotFoundError> {
  val RESPONSE_NAMES: List<String> = listOf("message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmTimerMutation.OnTimerNotFoundError {
    var message: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing message makes the !! throw, so this error type never carries a null text.
    return ConfirmTimerMutation.OnTimerNotFoundError(
      message = message!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmTimerMutation.OnTimerNotFoundError) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
