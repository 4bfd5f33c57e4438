/*
 * Serves the PrivorioNotFoundError entries of the RebootPrivorio mutation. Like the other message
 * adapters here, it reads and writes bare fields and expects the caller to have entered the JSON
 * object.
 */
package app.privorio.adapter

import app.privorio.mutation.RebootPrivorioMutation.OnPrivorioNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the single required "message" field of OnPrivorioNotFoundError.
 */
object FourthMessageAdapter: Adapter<OnPrivorioNotFoundError> {
    val RESPONSE_NAMES: List<String> = listOf("message")
  /**
   * The loop assigns only on index 0 and stops once selectName returns anything else.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPrivorioNotFoundError {
    var message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! turns an absent "message" into a NullPointerException.
    return OnPrivorioNotFoundError(
      message = message!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnPrivorioNotFoundError
  ) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
