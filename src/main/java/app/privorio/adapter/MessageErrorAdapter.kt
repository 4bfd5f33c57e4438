/*
 * Reads and writes the message field of OnIncorrectCredentialsError from
 * PairPrivorioUsingSerialNumberAndPukMutation, working inside an object the caller has already
 * opened.
 */
package app.privorio.adapter

import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation.OnIncorrectCredentialsError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageErrorAdapter : Adapter<OnIncorrectCredentialsError> {

  val MESSAGE_KEYS = listOf("message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnIncorrectCredentialsError {
    var message: String? = null
    // The loop ends when selectName finds no further message key; a repeated message key keeps its
    // last value, and a missing one makes the !! below throw NullPointerException.
    while (true) {
      when (reader.selectName(MESSAGE_KEYS)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnIncorrectCredentialsError(
      message = message!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnIncorrectCredentialsError) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
