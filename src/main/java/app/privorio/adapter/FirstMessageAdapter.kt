/*
 * Converts an OperationNotSupportedError entry of the RebootPrivorio mutation to and from
 * OnOperationNotSupportedError, carrying only its required "message" string. It neither begins nor
 * ends the JSON object, so it must be given a reader or writer already positioned inside one.
 */
package app.privorio.adapter

import app.privorio.mutation.RebootPrivorioMutation.OnOperationNotSupportedError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FirstMessageAdapter: Adapter<OnOperationNotSupportedError> {
    val RESPONSE_NAMES: List<String> = listOf("message")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnOperationNotSupportedError {
    var message: String? = null
    while (true) {
      // Only index 0 is listed. The loop ends when the reader reports no further listed key.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "message" never appeared, the !! throws a NullPointerException instead of returning an
    // error with no text.
    return OnOperationNotSupportedError(
      message = message!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnOperationNotSupportedError
  ) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
