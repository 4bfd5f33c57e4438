/*
 * UnpairPrivorioResultAdapter calls fromJson after rewinding and calls toJson right after writing
 * __typename. Both methods therefore work inside an object that the caller has opened and will
 * close.
 */
package app.privorio.adapter

import app.privorio.mutation.UnpairPrivorioMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the fields of a PrivorioNotFoundError after the caller has rewound the reader. The only
 * field is a required message.
 */
object PrivorioNotFoundErrorAdapter: Adapter<UnpairPrivorioMutation.OnPrivorioNotFoundError> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnpairPrivorioMutation.OnPrivorioNotFoundError {
    var __message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If message is absent, the !! throws a NullPointerException rather than creating an error
    // with no message.
    return UnpairPrivorioMutation.OnPrivorioNotFoundError(
      message = __message!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnpairPrivorioMutation.OnPrivorioNotFoundError,
  ) {
    // Only the message key is written here; the enclosing object and its __typename come from the
    // caller.
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }

  private val RESPONSE_NAMES: List<String> = listOf("message")
}
