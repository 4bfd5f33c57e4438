/*
 * Reads and writes the single message string of
 * ModifyTimerDaysAndTimesMutation.OnPrivorioNotFoundError. It handles only the field, leaving the
 * object braces to an obj() wrapper.
 */
package app.privorio.adapter

import app.privorio.mutation.ModifyTimerDaysAndTimesMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorMessageAdapter : Adapter<ModifyTimerDaysAndTimesMutation.OnPrivorioNotFoundError> {

  val RESPONSE_NAMES: List<String> = listOf("message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModifyTimerDaysAndTimesMutation.OnPrivorioNotFoundError {
    var message: String? = null
    // Any result other than 0 ends the loop, and a repeated message keeps the last value read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // message is required: if it never appears, message!! throws NullPointerException.
    return ModifyTimerDaysAndTimesMutation.OnPrivorioNotFoundError(
      message = message!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModifyTimerDaysAndTimesMutation.OnPrivorioNotFoundError) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
